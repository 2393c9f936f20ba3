package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.7.10's GL helper: it remembers the blend functions last set. */
public class OpenGlHelper {
    public static String blendFunc = "1 0 1 0";

    public static void func_148821_a(int src, int dst, int srcAlpha, int dstAlpha) {
        blendFunc = src + " " + dst + " " + srcAlpha + " " + dstAlpha;
    }
}
