package net.lantalor.effective_trims.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8053;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives one extra drop, chosen at random, when a player wearing trimmed armor with a gold material
 * in all four slots kills a living entity.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    // Identify the target material
    @Unique
    private static final class_2960 GOLD_MATERIAL_ID = class_2960.method_60655("minecraft", "gold");

    // Armor slots for iteration
    @Unique
    private static final class_1304[] ARMOR_SLOTS = {
            class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169
    };

    /**
     * After the entity's loot is dropped, initiate a random roll
     * for the supply of extra drops.
     */
    @Inject(method = "method_16077", at = @At("TAIL"))
    private void injectGoldTrimExtraDrops(class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        // Cast to LivingEntity to access context (attacker, position, etc)
        class_1309 killedEntity = (class_1309) (Object) this;

        // Execute exclusively on the server side
        if (killedEntity.method_37908().method_8608()) {
            return;
        }

        // Validate the damage source
        // Check if the attacker exists, validate is a player instance, and retrieve the player reference
        if (!(damageSource.method_5529() instanceof class_1657 attackerPlayer)) {
            // Deaths with no player attacker, including those with no attacker at all, never get a
            // roll.
            return;
        }

        // Iterate through equipment slots to verify the Full Set condition
        int goldTrimCount = 0;
        // A piece counts only when its trim material key is exactly minecraft:gold. Empty slots,
        // untrimmed pieces and unkeyed materials add nothing.
        for (class_1304 slot : ARMOR_SLOTS) {
            class_1799 stack = attackerPlayer.method_6118(slot);

            // Short-circuit if the slot is empty or missing the Trim component
            if (stack.method_7960() || !stack.method_57826(class_9334.field_49607)) {
                continue;
            }

            class_8053 trim = stack.method_57824(class_9334.field_49607);
            if (trim == null) continue;

            // Resolve the material ID safely
            class_2960 materialId = trim.method_48431().method_40230()
                    .map(class_5321::method_29177)
                    .orElse(null);

            if (GOLD_MATERIAL_ID.equals(materialId)) {
                goldTrimCount++;
            }
        }

        // If the player does not have a full set of gold trims, exit immediately.
        if (goldTrimCount != 4) {
            // A partial set gives no roll; only all four slots count.
            return;
        }

        // Calculate the RNG value
        float odds = attackerPlayer.method_59922().method_43057();
        // The roll is a float in [0, 1). Below 0.6 gives the first item (60%), 0.6 up to 0.99
        // gives the second (39%), and 0.99 or more gives the third (1%). Once the set check
        // passes, exactly one item always drops.
        class_1799 extraDrop;

        // Determine what the item is that has dropped
        if (odds < 0.6f) {
            extraDrop = new class_1799(class_1802.field_8397);
        } else if (odds < 0.99f) {
            extraDrop = new class_1799(class_1802.field_8695);
        } else {
            extraDrop = new class_1799(class_1802.field_22020);
        }

        // Spawn the item in the entity origin
        killedEntity.method_5775(extraDrop);
    }
}
