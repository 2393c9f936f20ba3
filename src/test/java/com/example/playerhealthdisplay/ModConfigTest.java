/*
 * Runs the client host several times on one temporary folder, editing playerhealthdisplay.cfg
 * between runs, to check the defaults written on the first run, how edits move, hide or disable
 * the bar, and when the file is rewritten.
 */
package com.example.playerhealthdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import example.Host;

/** The config file as the mod's preInit writes it and the client frame reads it back. */
public class ModConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private List<String> frame() throws Exception {
        return Host.run("client", folder.getRoot().getPath(), "15", "20", "0", "0");
    }

    private Path file() {
        return new File(folder.getRoot(), "playerhealthdisplay.cfg").toPath();
    }

    private String read() throws Exception {
        return new String(Files.readAllBytes(file()));
    }

    private void edit(String from, String to) throws Exception {
        Files.write(file(), read().replace(from, to).getBytes());
    }

    @Test
    public void writesDefaultsAndReadsTheUsersEdits() throws Exception {
        frame();
        for (String line : Arrays.asList("[general]", "enableCustomHealthBar=true", "maxHealthLimit=1024",
                "[client]", "healthBarX=-1", "healthBarY=-1", "# range: 10 .. 500\nhealthBarWidth=240",
                "healthBarHeight=12", "healthBarColor=-52429",
                "# Show current/max health text on the main bar\n# default: true\nshowHealthText=true")) {
            assertTrue(line, read().contains(line));
        }
        edit("healthBarX=-1", "healthBarX=10");
        edit("healthBarY=-1", "healthBarY=100");
        edit("showHealthText=true", "showHealthText=false");
        List<String> moved = frame();
        // With X 10 and Y 100 the bar starts at x 10 and still spans 87 px; no text line is drawn.
        assertTrue(moved.contains("rect 10 93 97 105 FF333333"));
        assertFalse(moved.stream().anyMatch(line -> line.startsWith("text")));

        edit("enableCustomHealthBar=true", "enableCustomHealthBar=false");
        List<String> vanilla = frame();
        // Disabled, neither event is canceled and the frame holds only the proxy line, the two
        // event lines and the GL line.
        assertEquals(Arrays.asList("HEALTH canceled: false", "ARMOR canceled: false"), vanilla.subList(1, 3));
        assertEquals(4, vanilla.size());
    }

    @Test
    public void badValuesFallBackAndOnlyChangesAreSaved() throws Exception {
        frame();
        Files.write(file(), "# kept\n".getBytes(), StandardOpenOption.APPEND);
        frame();
        assertTrue(read().endsWith("# kept\n"));

        edit("healthBarX=-1", "healthBarX=-5");
        edit("healthBarY=-1", "healthBarY=low");
        // The frame draws where the defaults put it, so -5 and low both fell back; the deleted key
        // is added back with its default, which marks the file changed and saves it at the end of
        // its category, the last in the file.
        edit("showHealthText=true\n", "");
        assertTrue(frame().containsAll(Arrays.asList("rect 122 194 209 206 FF333333",
                "text 132 196 FFFFFFFF 15.0 / 20.0")));
        assertTrue(read().endsWith("showHealthText=true\n"));
    }
}
