package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in for Minecraft 1.7.10's client: the one game instance with the player, settings, world,
 * font and textures the HUD reads; the example host fills them.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayer field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();
    public final World field_71441_e = new World();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Options; field_74319_N is set while the GUI is hidden. */
    public static class GameSettings {
        public boolean field_74319_N;
    }

    /** The loaded world. */
    public static class World {
        public final WorldInfo info = new WorldInfo();

        public WorldInfo func_72912_H() {
            return info;
        }
    }

    /** The world's settings; func_76093_s says hardcore. */
    public static class WorldInfo {
        public boolean hardcore;

        public boolean func_76093_s() {
            return hardcore;
        }
    }

    /** Remembers the bound texture. */
    public static class TextureManager {
        public String bound = "none";

        public void func_110577_a(String texture) {
            bound = texture;
        }
    }
}
