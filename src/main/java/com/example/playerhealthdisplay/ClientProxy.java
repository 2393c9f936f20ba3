/*
 * Client-side proxy: during pre-initialization it registers a HealthBarRenderer instance on the
 * Forge event bus so its overlay handler receives render events.
 */
package com.example.playerhealthdisplay;

import com.example.playerhealthdisplay.client.HealthBarRenderer;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {
    @Override
    public void preInit() {
        MinecraftForge.EVENT_BUS.register(new HealthBarRenderer());
    }
}
