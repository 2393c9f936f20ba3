/*
 * Server-side proxy whose preInit does nothing; ClientProxy overrides it to add client-only
 * rendering.
 */
package com.example.playerhealthdisplay;

public class CommonProxy {
    public void preInit() {
    }
}
