package net.lantalor.effective_trims.registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1322;
import net.minecraft.class_2960;

/**
 * The attribute modifiers that each trim material gives per armor piece.
 * Lapis, gold and netherite are left to the mixins (XP bonus, extra drops, full-set health).
 */
public class TrimAttributeRegistry {
    /**
     * Keyed by the trim material's id, such as minecraft:diamond. Each list holds the modifiers
     * that one trimmed piece gives.
     */
    public static final Map<class_2960, List<TrimModifier>> TRIM_MODIFIERS = new HashMap<>();

    public record TrimModifier(class_2960 attributeId, double amount, class_1322.class_1323 operation) {
    }

    /**
     * Every attribute id named here must exist in the game's attribute registry. The test checks
     * each one.
     */
    public static void init() {
        register("copper", "generic.attack_knockback", 0.25);
        register("iron", "generic.armor", 1.0);
        register("emerald", "generic.safe_fall_distance", 1.0);
        register("redstone", "generic.step_height", 0.1);
        register("amethyst", "generic.attack_speed", 0.2);
        register("quartz", "generic.attack_damage", 0.5);
        register("diamond", "generic.movement_speed", 0.0025);
    }

    /**
     * A second call for the same material replaces its list rather than adding to it. Every
     * modifier gets the same operation.
     */
    private static void register(String material, String attribute, double amount) {
        TRIM_MODIFIERS.put(class_2960.method_60655("minecraft", material), List.of(new TrimModifier(
                class_2960.method_60655("minecraft", attribute), amount, class_1322.class_1323.field_6328)));
    }
}
