package net.lantalor.effective_trims.mixin;

import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_8053;
import net.minecraft.class_9334;
import net.lantalor.effective_trims.EffectiveTrims;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Provides player-specific stat modifications driven by Trim materials.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    /**
     * This fixed id is how the tick check finds the modifier it added and removes it later. A
     * modifier added under any other id would never be found or cleared by this code.
     */
    @Unique
    private static final class_2960 NETHERITE_SET_BONUS_ID = class_2960.method_60655(EffectiveTrims.MOD_ID,
            "netherite_trim_full_set");
    @Unique
    private static final class_2960 NETHERITE_MATERIAL_ID = class_2960.method_60655("minecraft", "netherite");
    @Unique
    private static final class_2960 LAPIS_MATERIAL_ID = class_2960.method_60655("minecraft", "lapis");

    // Armor slots for iteration
    @Unique
    private static final class_1304[] ARMOR_SLOTS = {
            class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169
    };

    /**
     * Injects modifications to experience gain based on Lapis trims.
     * Intercepts the 'amount' parameter at the method's head to apply the multiplier before the method executes.
     * Skips modifications when called from certain other mods in order to prevent XP duplication.
     */
    @ModifyVariable(method = "method_7255", at = @At("HEAD"), argsOnly = true)
    private int modifyXpGain(int amount) {
        // Leave zero or negative amounts untouched
        if (amount <= 0) return amount;

        // 1. Check if the call originates from a mod that should not be affected (e.g. YIGD)
        // If we didn't do this, the bonus XP multiplier can be used to duplicate XP
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Walks the whole current call stack on every positive XP gain. A frame from either listed
        // package prefix returns the amount unchanged, before any armor is checked.
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            if (className.startsWith("com.b1n_ry.yigd") || className.startsWith("net.p3pp3rf1y")) {
                return amount;
            }
        }

        class_1657 player = (class_1657) (Object) this;

        // 2. Check armor for trims
        int lapisTrimCount = 0;
        // Uses the same slot scan as the set-bonus check below, but here any count from 1 to 4
        // scales the bonus instead of needing a full set.
        for (class_1304 slot : ARMOR_SLOTS) {
            class_1799 stack = player.method_6118(slot);
            if (stack.method_7960() || !stack.method_57826(class_9334.field_49607)) continue;

            class_8053 trim = stack.method_57824(class_9334.field_49607);
            if (trim != null) {
                class_2960 materialId = trim.method_48431().method_40230()
                        .map(class_5321::method_29177).orElse(null);

                if (LAPIS_MATERIAL_ID.equals(materialId)) lapisTrimCount++;
            }
        }

        // 3. Apply XP bonus (1x -> 1.25x -> 1.5x -> 1.75x -> 2x)
        if (lapisTrimCount > 0) {
            // Each lapis piece adds 25%. For example, 7 XP with two pieces gives 7 * 1.5 = 10.5.
            double base = amount * (1.0 + (lapisTrimCount * 0.25));

            // Stochastic rounding for fractional XP values
            int result = (int) base;
            // 10.5 splits into result 10 and decimal 0.5, so a 50% roll gives 11 and the expected
            // value stays at 10.5. When the product is a whole number, decimal is 0 and the roll
            // can never add one. Products above Integer.MAX_VALUE saturate on the int cast rather
            // than wrapping.
            double decimal = base - result;

            // If we have a decimal (like the .5 in 7.5), roll the dice
            if (player.method_59922().method_43058() < decimal) {
                result++;
            }

            return result;
        }

        return amount;
    }

    /**
     * Runs at the end of every tick and matches the max-health modifier to the armor currently
     * worn, rather than reacting to equip events.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void checkTrimSetBonus(CallbackInfo ci) {
        // Cast to the player to access its equipment and attributes
        class_1657 player = (class_1657) (Object) this;

        // Ensure execution on the server side
        if (player.method_37908().method_8608()) {
            return;
        }

        // 1. Count Netherite Trims
        int netheriteTrimCount = 0;

        for (class_1304 slot : ARMOR_SLOTS) {
            class_1799 stack = player.method_6118(slot);

            // Skip empty items or items without trims
            if (stack.method_7960() || !stack.method_57826(class_9334.field_49607)) {
                continue;
            }

            class_8053 trim = stack.method_57824(class_9334.field_49607);
            if (trim == null) continue;

            // Resolve material ID safely
            class_2960 materialId = trim.method_48431().method_40230()
                    .map(class_5321::method_29177)
                    .orElse(null);

            if (NETHERITE_MATERIAL_ID.equals(materialId)) {
                netheriteTrimCount++;
            }
        }

        // 2. Apply or Remove Health Modifier
        // We use a strict check here: Set Bonus implies 4/4 trims, everything else implies 0 bonus.
        // This keeps the logic clean and prevents "partial" bonuses.

        class_1324 maxHealthAttr = player.method_5996(class_5134.field_23716);
        // If the player has no max-health attribute instance, the bonus is neither added nor
        // removed.
        if (maxHealthAttr == null) return;

        boolean hasActiveModifier = maxHealthAttr.method_6199(NETHERITE_SET_BONUS_ID) != null;
        // Only four netherite-trimmed pieces count; three pieces give nothing.
        boolean shouldHaveModifier = (netheriteTrimCount == 4);

        // The presence check means the modifier is added once, when the set is completed, and not
        // again on every tick after that.
        if (shouldHaveModifier && !hasActiveModifier) {
            // Player qualifies but lacks the bonus: Apply it.
            // +4 Health (2 Hearts)
            class_1322 modifier = new class_1322(
                    NETHERITE_SET_BONUS_ID,
                    4.0,
                    class_1322.class_1323.field_6328
            );
            maxHealthAttr.method_26835(modifier);
        }
        else if (!shouldHaveModifier && hasActiveModifier) {
            // Player does NOT qualify but has the bonus: Remove it.
            // This handles swapping pieces, changing trims, or adding non-netherite armor.
            maxHealthAttr.method_6200(NETHERITE_SET_BONUS_ID);
        }
    }
}
