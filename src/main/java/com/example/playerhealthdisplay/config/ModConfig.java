/*
 * Holds the mod's settings as public static fields that other code reads directly, with their
 * defaults in effect until loaded. init must run before sync, because it creates the Configuration
 * for playerhealthdisplay.cfg in the given directory. sync then reads each key under the general
 * or client category, passing a default and, where given, an allowed range, and copies each result
 * into its field.
 */
package com.example.playerhealthdisplay.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public final class ModConfig {
    public static boolean enableCustomHealthBar = true;
    public static int maxHealthLimit = 1024;

    public static int healthBarX = -1;
    public static int healthBarY = -1;
    public static int healthBarWidth = 240;
    public static int healthBarHeight = 12;
    public static int healthBarColor = 0xFFFF3333;
    public static boolean showHealthText = true;

    /**
     * Null until init runs; sync dereferences it.
     */
    private static Configuration config;

    private ModConfig() {
    }

    public static void init(File configDir) {
        config = new Configuration(new File(configDir, "playerhealthdisplay.cfg"));
        sync();
    }

    /**
     * Can be called again after init to reload values into the static fields; keys missing from
     * the file are created with their defaults.
     */
    public static void sync() {
        enableCustomHealthBar = config.get("general", "enableCustomHealthBar", true,
                "Whether to replace vanilla hearts with the custom health bar")
                .getBoolean(true);

        maxHealthLimit = config.get("general", "maxHealthLimit", 1024,
                "Reserved max health limit (-1 = unlimited)", -1, Integer.MAX_VALUE)
                .getInt(1024);

        healthBarX = config.get("client", "healthBarX", -1,
                "Health bar X position (-1 = vanilla anchor)", -1, Integer.MAX_VALUE)
                .getInt(-1);

        healthBarY = config.get("client", "healthBarY", -1,
                "Health bar Y position (-1 = vanilla anchor)", -1, Integer.MAX_VALUE)
                .getInt(-1);

        healthBarWidth = config.get("client", "healthBarWidth", 240,
                "Registered bar width (renderer currently uses 87px)", 10, 500)
                .getInt(240);

        healthBarHeight = config.get("client", "healthBarHeight", 12,
                "Registered bar height (renderer currently uses 12px)", 4, 50)
                .getInt(12);

        healthBarColor = config.get("client", "healthBarColor", 0xFFFF3333,
                "Registered bar color (survival mode still uses red/blue)")
                .getInt(0xFFFF3333);

        showHealthText = config.get("client", "showHealthText", true,
                "Show current/max health text on the main bar")
                .getBoolean(true);

        // Writes the file only when a get call added or changed a property, for example on first
        // run when the keys are created.
        if (config.hasChanged()) {
            config.save();
        }
    }
}
