package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Forge's Configuration: a working replacement that reads and writes one config file
 * in a plain format of its own ({@code [category]}, {@code # } lines, {@code key=value}), with only
 * the members ModConfig calls.
 */
public class Configuration {
    private final File file;
    /** Category, then key, in the order first seen, so a save keeps the file's layout. */
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) {
            return;
        }
        try {
            Map<String, Property> keys = category("");
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    keys = category(line.substring(1, line.length() - 1));
                } else if (!line.startsWith("#") && equals > 0) {
                    keys.put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, defaultValue, comment, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public Property get(String category, String key, int defaultValue, String comment, int min, int max) {
        return get(category, key, String.valueOf(defaultValue), comment, min, max);
    }

    /**
     * Adds a key missing from the file with its default, which marks the configuration changed.
     */
    private Property get(String category, String key, String defaultValue, String comment, int min, int max) {
        Map<String, Property> keys = category(category);
        Property property = keys.get(key);
        if (property == null) {
            property = new Property(defaultValue);
            keys.put(key, property);
            changed = true;
        }
        property.defaultValue = defaultValue;
        property.comment = comment;
        property.min = min;
        property.max = max;
        return property;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            if (category.getValue().isEmpty()) {
                continue;
            }
            out.append('[').append(category.getKey()).append("]\n");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                Property property = entry.getValue();
                // Keys read from the file but never asked for have no comment to write.
                if (property.comment != null) {
                    out.append("# ").append(property.comment).append("\n# default: ").append(property.defaultValue).append('\n');
                }
                if (property.min != Integer.MIN_VALUE || property.max != Integer.MAX_VALUE) {
                    out.append("# range: ").append(property.min).append(" .. ").append(property.max).append('\n');
                }
                out.append(entry.getKey()).append('=').append(property.value).append('\n');
            }
            out.append('\n');
        }
        try {
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, key -> new LinkedHashMap<>());
    }

    /**
     * One key's value as the file holds it, read through the caller's default.
     */
    public static class Property {
        private final String value;
        private String defaultValue;
        private String comment;
        private int min = Integer.MIN_VALUE;
        private int max = Integer.MAX_VALUE;

        Property(String value) {
            this.value = value;
        }

        public boolean getBoolean(boolean fallback) {
            return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : fallback;
        }

        /**
         * Gives the fallback for a value that is no whole number or lies outside min..max.
         */
        public int getInt(int fallback) {
            try {
                int number = Integer.parseInt(value);
                return number >= min && number <= max ? number : fallback;
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }
}
