package com.example.playerhealthdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import example.Host;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** Loads the mod on a dedicated server through the example host. */
public class ServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsWithoutTheRenderer() throws Exception {
        assertEquals("[proxy: com.example.playerhealthdisplay.CommonProxy]",
                Host.run("server", folder.getRoot().getPath()).toString());
        assertTrue(new File(folder.getRoot(), "playerhealthdisplay.cfg").isFile());
        // A registered renderer would cancel the armor row even without a player.
        assertFalse(MinecraftForge.EVENT_BUS.post(
                new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.ARMOR, 427, 240)));
    }
}
