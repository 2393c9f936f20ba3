/*
 * Forge mod entry point. At pre-initialization it first loads the config file from the directory
 * the event supplies, then calls the side-specific proxy. That order means the client registers
 * its renderer only after the settings it reads are in place, while a dedicated server gets the
 * empty proxy.
 */
package com.example.playerhealthdisplay;

import com.example.playerhealthdisplay.config.ModConfig;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = PlayerHealthDisplayMod.MOD_ID,
        name = PlayerHealthDisplayMod.MOD_NAME,
        version = PlayerHealthDisplayMod.VERSION)
public class PlayerHealthDisplayMod {
    public static final String MOD_ID = "playerhealthdisplay";
    public static final String MOD_NAME = "Player Health Display";
    public static final String VERSION = "1.0.0";

    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Forge fills this field before preInit runs, using the two class names to pick ClientProxy on
     * the client and CommonProxy on a dedicated server.
     */
    @SidedProxy(
            clientSide = "com.example.playerhealthdisplay.ClientProxy",
            serverSide = "com.example.playerhealthdisplay.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModConfig.init(event.getModConfigurationDirectory());
        proxy.preInit();
        LOGGER.info("Player Health Display Mod initialized.");
    }
}
