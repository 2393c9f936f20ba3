package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/** Stand-in for Minecraft 1.7.10's GUI helper: the screen is a list of what was drawn, in order. */
public class Gui {
    public static final String field_110324_m = "textures/gui/icons.png";
    public static final List<String> screen = new ArrayList<>();

    public static void func_73734_a(int x1, int y1, int x2, int y2, int color) {
        screen.add(String.format("rect %d %d %d %d %08X", x1, y1, x2, y2, color));
        // As in the game, drawing a rectangle leaves its colour set and blending off.
        GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F,
                (color >>> 24) / 255F);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
