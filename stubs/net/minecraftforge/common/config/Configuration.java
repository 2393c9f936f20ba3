package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge's Configuration: a working replacement that reads and writes one config file
 * in a plain format of its own, with only the members ModConfig calls.
 */
public class Configuration {
    private final File file;
    /** Category, then key, in the order first seen, so a save keeps the file's layout. */
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        Map<String, Property> keys = new LinkedHashMap<>();
        try {
            for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
                line = line.trim();
                String[] pair = line.split("=", 2);
                if (line.startsWith("[")) {
                    keys = category(line.substring(1, line.length() - 1));
                } else if (!line.startsWith("#") && pair.length == 2) {
                    keys.put(pair[0].trim(), new Property(pair[1].trim()));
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

    /** Adds a key missing from the file with its default, which marks the configuration changed. */
    private Property get(String category, String key, String defaultValue, String comment, int min, int max) {
        Property property = category(category).get(key);
        if (property == null) {
            property = new Property(defaultValue);
            category(category).put(key, property);
            changed = true;
        }
        property.min = min;
        property.max = max;
        property.header = "# " + comment + "\n# default: " + defaultValue
                + (min != Integer.MIN_VALUE || max != Integer.MAX_VALUE ? "\n# range: " + min + " .. " + max : "");
        return property;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        categories.forEach((category, keys) -> {
            lines.add("[" + category + "]");
            keys.forEach((key, property) -> {
                // A key read from the file but never asked for has no header.
                if (property.header != null) {
                    lines.add(property.header);
                }
                lines.add(key + "=" + property.value);
            });
        });
        try {
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, key -> new LinkedHashMap<>());
    }

    /** One key's value as the file holds it, read through the caller's default. */
    public static class Property {
        private final String value;
        private String header;
        private int min;
        private int max;

        Property(String value) {
            this.value = value;
        }

        public boolean getBoolean(boolean fallback) {
            return value.equals("true") || value.equals("false") ? Boolean.parseBoolean(value) : fallback;
        }

        /** Gives the fallback for a value that is no whole number or lies outside min..max. */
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
