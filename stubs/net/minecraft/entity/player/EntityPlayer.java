package net.minecraft.entity.player;

/**
 * Stand-in for Minecraft 1.7.10's player: the health, absorption, armor and creative flag the HUD
 * reads, as the example host sets them.
 */
public class EntityPlayer {
    public final Capabilities field_71075_bZ = new Capabilities();
    private final float health;
    private final float maxHealth;
    private final float absorption;
    private final int armor;

    public EntityPlayer(float health, float maxHealth, float absorption, int armor) {
        this.health = health;
        this.maxHealth = maxHealth;
        this.absorption = absorption;
        this.armor = armor;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110139_bj() {
        return absorption;
    }

    public int func_70658_aO() {
        return armor;
    }

    /** Abilities; field_75098_d is set in creative mode. */
    public static class Capabilities {
        public boolean field_75098_d;
    }
}
