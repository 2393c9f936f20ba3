package net.minecraftforge.client.event;

import net.minecraftforge.common.MinecraftForge;

/**
 * Stand-in for Forge's HUD event: which element the game is about to draw, on which scaled screen.
 */
public class RenderGameOverlayEvent extends MinecraftForge.Event {
    public ElementType type;
    public ScaledResolution resolution;

    /** The HUD elements the example raises, in the game's drawing order. */
    public enum ElementType {
        HEALTH, ARMOR
    }

    /** Raised before the game draws an element; canceling it skips the vanilla element. */
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(ElementType type, int width, int height) {
            this.type = type;
            this.resolution = new ScaledResolution(width, height);
        }
    }

    /** The screen size in scaled GUI pixels. */
    public static class ScaledResolution {
        private final int width;
        private final int height;

        ScaledResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int func_78326_a() {
            return width;
        }

        public int func_78328_b() {
            return height;
        }
    }
}
