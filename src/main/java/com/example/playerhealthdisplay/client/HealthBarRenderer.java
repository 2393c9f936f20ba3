/*
 * Replaces the vanilla hearts and armor icons with up to three stacked bars drawn as filled
 * rectangles with borders and centred text. The Pre overlay handler cancels the vanilla health
 * element, reads the player's health, absorption, armor, game mode and hardcore flag, and lays the
 * bars out from the ModConfig position. ModConfig fields are read on every call, so a resync takes
 * effect on the next frame. After drawing, the GL color, blend and texture state are reset for the
 * elements that follow.
 */
package com.example.playerhealthdisplay.client;

import com.example.playerhealthdisplay.config.ModConfig;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class HealthBarRenderer {

    @SubscribeEvent
    public void onRenderOverlayPre(RenderGameOverlayEvent.Pre event) {
        // Health and armor arrive as separate Pre events; the custom bars are drawn only on the
        // health event.
        if (event.type == RenderGameOverlayEvent.ElementType.HEALTH) {
            if (!ModConfig.enableCustomHealthBar) {
                return;
            }

            Minecraft mc = Minecraft.func_71410_x();
            // Returns before cancelling, so with no player loaded or with field_74319_N set the
            // vanilla hearts are left to draw as usual.
            if (mc.field_71439_g == null || mc.field_71474_y.field_74319_N) {
                return;
            }

            // Cancelling stops the vanilla hearts from being drawn under the custom bar.
            event.setCanceled(true);
            drawCustomHealthBar(mc, event.resolution.func_78326_a(), event.resolution.func_78328_b());
            // Runs after drawing so that later overlay elements start from opaque white color,
            // alpha blending and the texture in Gui.field_110324_m, not whatever the bar drawing
            // left behind.
            restoreHudGlState(mc);
        }

        // Vanilla armor is hidden whenever the feature is enabled, even on frames where the health
        // branch returned early, because armor is shown as its own bar.
        if (event.type == RenderGameOverlayEvent.ElementType.ARMOR && ModConfig.enableCustomHealthBar) {
            event.setCanceled(true);
        }
    }

    private static void drawCustomHealthBar(Minecraft mc, int screenWidth, int screenHeight) {
        EntityPlayer player = mc.field_71439_g;

        float maxHealth = player.func_110138_aP();
        float currentHealth = player.func_110143_aJ();
        float absorptionAmount = player.func_110139_bj();
        int armorValue = player.func_70658_aO();

        // Hardcore needs a loaded world; with none it counts as false.
        boolean isHardcore = mc.field_71441_e != null && mc.field_71441_e.func_72912_H().func_76093_s();
        boolean isCreative = player.field_71075_bZ.field_75098_d;

        renderHealthBar(mc, screenWidth, screenHeight, currentHealth, maxHealth, absorptionAmount, armorValue, isCreative, isHardcore);
    }

    private static void renderHealthBar(Minecraft mc, int screenWidth, int screenHeight,
                                        float currentHealth, float maxHealth, float absorptionAmount,
                                        int armorValue, boolean isCreative, boolean isHardcore) {
        // -1 in the config means anchor at the vanilla health position
        int x = ModConfig.healthBarX;
        int y = ModConfig.healthBarY;

        if (x == -1) {
            // Vanilla anchor: on a 427x240 scaled screen, x = 213 - 91 = 122 and y = 240 - 39 =
            // 201.
            x = screenWidth / 2 - 91;
        }
        if (y == -1) {
            y = screenHeight - 39;
        }

        int barWidth = 87;
        int barHeight = 12;

        // The bar's bottom edge sits 5px below y, and startY is kept at least 5, so healthY is
        // never less than -7. With y = 201, startY = 206 and healthY = 194.
        int startY = y + 5;
        if (startY < 5) {
            startY = 5;
        }

        // Main Bar (Health) - bottom position
        int healthY = startY - barHeight;

        // Background (Dark Grey)
        Gui.func_73734_a(x, healthY, x + barWidth, healthY + barHeight, 0xFF333333); // Grey

        // Health Color
        int healthColor;
        if (isCreative) {
            healthColor = 0xFF3333FF; // Blue for creative
        } else {
            healthColor = 0xFFFF3333; // Red for survival
        }

        // Calculate health width
        float healthPercent = maxHealth > 0 ? Math.min(currentHealth / maxHealth, 1.0f) : 0.0f;
        // Truncates toward zero: 15 of 20 health gives 0.75 * 87 = 65.25, so 65px. Health above
        // max fills the whole bar, and a max of 0 leaves it empty.
        int filledWidth = (int) (barWidth * healthPercent);

        // Draw health
        if (filledWidth > 0) {
            Gui.func_73734_a(x, healthY, x + filledWidth, healthY + barHeight, healthColor);
        }

        // Draw hardcore "break line" if in hardcore mode
        if (isHardcore && filledWidth > 0) {
            // A black 2px line across the filled part only marks a hardcore world.
            drawHardcoreLine(x, healthY, filledWidth, barHeight);
        }

        // Border
        drawBorder(x, healthY, barWidth, barHeight);

        // Draw health text on the main bar
        if (ModConfig.showHealthText) {
            // One decimal each, for example 15.0 / 20.0; absorption is not added in.
            String healthText = String.format("%.1f / %.1f", currentHealth, maxHealth);
            drawCenteredText(mc.field_71466_p, healthText, x, healthY, barWidth, barHeight, 0xFFFFFFFF);
        }

        // Armor Bar (above the health bar)
        int armorY = healthY - barHeight - 2;
        // Each extra bar sits one bar height plus a 2px gap above the one below it: with healthY =
        // 194, armor is at 180 and absorption at 166. Armor of 0 draws nothing here.
        if (armorValue > 0) {
            // Background
            Gui.func_73734_a(x, armorY, x + barWidth, armorY + barHeight, 0xFF333333);

            // Light grey color
            int armorColor = 0xFFDCDCDC;

            // Calculate armor width (max 20 points)
            float armorPercent = Math.min(armorValue / 20.0f, 1.0f);
            // Armor is scaled against 20 points and capped there: 10 armor gives 43.5, truncated
            // to 43px.
            int armorFilledWidth = (int) (barWidth * armorPercent);

            if (armorFilledWidth > 0) {
                Gui.func_73734_a(x, armorY, x + armorFilledWidth, armorY + barHeight, armorColor);
            }

            // Border
            drawBorder(x, armorY, barWidth, barHeight);

            drawCenteredText(mc.field_71466_p, String.format("%d", armorValue), x, armorY, barWidth, barHeight, 0xFF000000);
        }

        // Absorption Bar
        int absorptionY = armorY - barHeight - 2;
        // absorptionY is derived from armorY even when no armor bar was drawn, so this bar keeps
        // its row and leaves an empty slot below it.
        if (absorptionAmount > 0) {
            // Background
            Gui.func_73734_a(x, absorptionY, x + barWidth, absorptionY + barHeight, 0xFF333333);

            // Yellow color
            int absorptionColor = 0xFFFFFF00;

            // Calculate absorption width
            float absorptionPercent = maxHealth > 0 ? Math.min(absorptionAmount / maxHealth, 1.0f) : 0.0f;
            // Scaled against max health rather than a fixed cap: 4 absorption with 20 max gives
            // 0.2 * 87 = 17.4, so 17px. Absorption beyond max health fills the bar.
            int absorptionWidth = (int) (barWidth * absorptionPercent);

            if (absorptionWidth > 0) {
                Gui.func_73734_a(x, absorptionY, x + absorptionWidth, absorptionY + barHeight, absorptionColor);
            }

            // Border
            drawBorder(x, absorptionY, barWidth, barHeight);

            // Draw absorption text
            drawCenteredText(mc.field_71466_p, String.format("%.1f", absorptionAmount), x, absorptionY, barWidth, barHeight, 0xFF000000);
        }
    }

    /**
     * Centres a 2px black strip vertically; for a 12px bar it covers rows y + 5 and y + 6, across
     * the filled width only.
     */
    private static void drawHardcoreLine(int x, int y, int filledWidth, int barHeight) {
        final int lineHeight = 2;

        if (filledWidth <= 0) {
            return;
        }

        int lineY = y + (barHeight - lineHeight) / 2;
        Gui.func_73734_a(x, lineY, x + filledWidth, lineY + lineHeight, 0xFF000000); // Black "break point"
    }

    /**
     * Four 1px strips that lie inside the rectangle's own bounds, so the border does not enlarge
     * the bar; corner pixels are drawn twice.
     */
    private static void drawBorder(int x, int y, int width, int height) {
        // Simple 1-pixel black border
        Gui.func_73734_a(x, y, x + width, y + 1, 0xFF000000); // Top
        Gui.func_73734_a(x, y + height - 1, x + width, y + height, 0xFF000000); // Bottom
        Gui.func_73734_a(x, y, x + 1, y + height, 0xFF000000); // Left
        Gui.func_73734_a(x + width - 1, y, x + width, y + height, 0xFF000000); // Right
    }

    /**
     * Centres by the measured text width and an assumed 8px height, so a 12px bar gives textY = y
     * + 2. Integer division rounds offsets down, and text wider than the bar spills past both
     * edges.
     */
    private static void drawCenteredText(FontRenderer fontRenderer, String text, int x, int y, int barWidth, int barHeight, int color) {
        int textWidth = fontRenderer.func_78256_a(text);
        int textHeight = 8; // Standard font height

        int textX = x + (barWidth - textWidth) / 2;
        int textY = y + (barHeight - textHeight) / 2;

        fontRenderer.func_78276_b(text, textX, textY, color);
    }

    private static void restoreHudGlState(Minecraft mc) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_BLEND);
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        mc.func_110434_K().func_110577_a(Gui.field_110324_m);
    }
}
