// Stand-in for Minecraft's Registries: the attribute registry with the game's attributes.
package net.minecraft;

public class class_7923 {
    /**
     * Only these attributes, fewer than Minecraft's registry.
     */
    public static final class_2378<class_1320> field_41190 = new class_2378<>("minecraft", "generic.max_health",
            "generic.armor", "generic.attack_damage", "generic.attack_speed", "generic.attack_knockback",
            "generic.movement_speed", "generic.safe_fall_distance", "generic.step_height");
}
