package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft 1.7.10's font: 6 px a character, and text drawn onto the stand-in screen.
 */
public class FontRenderer {
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public void func_78276_b(String text, int x, int y, int color) {
        Gui.screen.add(String.format("text %d %d %08X %s", x, y, color, text));
    }
}
