package net.lantalor.effective_trims.mixin;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_8053;
import net.minecraft.class_9334;
import net.lantalor.effective_trims.EffectiveTrims;
import net.lantalor.effective_trims.registry.TrimAttributeRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    /**
     * Returns the underlying item instance associated with this stack.
     */
    @Shadow public abstract class_1792 method_7909();

    /**
     * Runs at RETURN, so these modifiers are reported after the stack's own ones for the same
     * slot. This hook stores nothing and rebuilds the modifiers on every call, so changing or
     * removing the trim drops the bonus without any cleanup. The slot is part of the modifier id,
     * so four pieces with the same material give four separate modifiers that all apply.
     */
    @Inject(method = "method_57354", at = @At("RETURN"))
    private void injectTrimModifiers(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> action,
                                     CallbackInfo ci) {
        // Ensure the underlying item is indeed a piece of armor
        if (!(this.method_7909() instanceof class_1738 armorItem)) return;

        // Validate equipment slot matches the requested context
        if (armorItem.method_7685() != slot) return;

        // Retrieve the ItemStack and extract the Trim component
        class_1799 stack = (class_1799) (Object) this;

        if (!stack.method_57826(class_9334.field_49607)) return;
        class_8053 trim = stack.method_57824(class_9334.field_49607);

        // Guard against null trim components
        if (trim == null) return;

        // Resolve the Material ID safely
        class_2960 materialId = trim.method_48431().method_40230()
                .map(class_5321::method_29177)
                .orElse(null);

        // Nothing is added when the trim material has no registry key (the optional is empty) or
        // when the material has no entry in the registry.
        if (materialId == null || !TrimAttributeRegistry.TRIM_MODIFIERS.containsKey(materialId)) return;

        // Retrieve the applicable modifiers from the TrimAttributeRegistry
        List<TrimAttributeRegistry.TrimModifier> modifiers = TrimAttributeRegistry.TRIM_MODIFIERS.get(materialId);

        // Apply each modifier defined in the TrimAttributeRegistry
        for (TrimAttributeRegistry.TrimModifier mod : modifiers) {

            // Resolve the Attribute Entry (Holder)
            Optional<class_6880.class_6883<class_1320>> attributeEntry =
                    class_7923.field_41190.method_55841(mod.attributeId());

            // Apply if attribute exists
            attributeEntry.ifPresent(entry -> {
                // Generate a unique, deterministic Identifier for the modifier itself
                // Format: effective_trims:trim_<material>_<slot>_<attribute>
                // This prevents collision if multiple attributes are buffed by the same trim
                class_2960 modifierId = class_2960.method_60655(
                        EffectiveTrims.MOD_ID,
                        "trim_" + materialId.method_12832() + "_" + slot.method_5923() + "_" + mod.attributeId().method_12832()
                );

                // Construct the modification
                class_1322 attributeModifier = new class_1322(
                        modifierId,
                        mod.amount(),
                        mod.operation()
                );

                // Inject into the calling data structure
                action.accept(entry, attributeModifier);
            });
        }
    }
}
