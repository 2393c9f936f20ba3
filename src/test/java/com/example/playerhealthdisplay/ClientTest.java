/*
 * Runs the example host as a client with a temporary config folder and a player built from the
 * given numbers, then checks the printed frame: the proxy, whether the HEALTH and ARMOR events
 * were canceled, each drawn rectangle or text, and the GL state left behind.
 */
package com.example.playerhealthdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import example.Host;

/** Loads the mod on the client through the example host and checks the HUD frame it draws. */
public class ClientTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private List<String> frame(String... player) throws Exception {
        // With no player arguments the joined string ends in a space; trim drops it, so the host
        // sees only side and folder and leaves the player null.
        return Host.run(("client " + folder.getRoot() + " " + String.join(" ", player)).trim().split(" "));
    }

    @Test
    public void drawsTheBarsInPlaceOfVanillaHearts() throws Exception {
        List<String> lines = frame("15", "20", "4", "10", "hardcore");
        // The bar spans 87 px, 122 to 209; 15 of 20 health fills 65 px, since 87 * 15 / 20 = 65.25
        // and the fill stops at 187.
        assertEquals(Arrays.asList("proxy: com.example.playerhealthdisplay.ClientProxy", "HEALTH canceled: true",
                "ARMOR canceled: true", "rect 122 194 209 206 FF333333", "rect 122 194 187 206 FFFF3333",
                "rect 122 199 187 201 FF000000", "rect 122 194 209 195 FF000000"), lines.subList(0, 7));
        assertTrue(lines.containsAll(Arrays.asList("rect 208 194 209 206 FF000000",
                "text 132 196 FFFFFFFF 15.0 / 20.0", "rect 122 180 165 192 FFDCDCDC", "text 159 182 FF000000 10",
                "rect 122 166 209 178 FF333333", "rect 122 166 139 178 FFFFFF00", "text 156 168 FF000000 4.0",
                "gl: color 1.0 1.0 1.0 1.0, blend on, blend func 770 771 1 0, texture textures/gui/icons.png")));
    }

    @Test
    public void fillFollowsModeAndMaxHealth() throws Exception {
        // Creative is blue, health over max fills the bar, and without armor its slot stays empty.
        List<String> creative = frame("30", "20", "10", "0", "creative");
        assertTrue(creative.contains("rect 122 194 209 206 FF3333FF"));
        assertFalse(creative.contains("rect 122 180 209 192 FF333333"));
        // Absorption 10 of max 20 fills 43 of the 87 px.
        assertTrue(creative.contains("rect 122 166 165 178 FFFFFF00"));

        List<String> noMaxHealth = frame("5", "0", "0", "0");
        assertFalse(noMaxHealth.stream().anyMatch(line -> line.endsWith("FFFF3333")));
    }

    @Test
    public void vanillaHeartsDrawWithoutPlayerOrWithHiddenGui() throws Exception {
        // Index 3 is the GL line, so nothing was drawn, yet the armor row stays canceled even when
        // the health bar is not.
        for (List<String> lines : Arrays.asList(frame(), frame("15", "20", "0", "0", "hidegui"))) {
            assertEquals("HEALTH canceled: false", lines.get(1));
            assertEquals("ARMOR canceled: true", lines.get(2));
            assertTrue(lines.get(3).startsWith("gl:"));
        }
    }
}
