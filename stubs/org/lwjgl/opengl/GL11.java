package org.lwjgl.opengl;

/** Stand-in for LWJGL's OpenGL calls, which need a GL context: it remembers colour and blending. */
public class GL11 {
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_ZERO = 0;
    public static final int GL_ONE = 1;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    public static String color = "1.0 1.0 1.0 1.0";
    public static boolean blend;

    public static void glColor4f(float red, float green, float blue, float alpha) {
        color = red + " " + green + " " + blue + " " + alpha;
    }

    public static void glEnable(int cap) {
        blend |= cap == GL_BLEND;
    }

    public static void glDisable(int cap) {
        blend &= cap != GL_BLEND;
    }
}
