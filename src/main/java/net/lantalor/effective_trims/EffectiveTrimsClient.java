/*
 * Adds material-effect lines to the tooltips of armor trim smithing templates on the client. One
 * listener is registered at client start-up. For each tooltip request it checks the item's type
 * and its id string, then appends lines to the supplied list. If shift is down, it appends a
 * spacer, a header and one line per trim material. Otherwise it appends a spacer and a prompt to
 * hold shift. Nothing is stored between calls, so each tooltip build starts from the item and the
 * current key state alone.
 */
package net.lantalor.effective_trims;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5251;
import net.minecraft.class_8052;

/**
 * Holds no fields; its only job is registering the tooltip listener, so all behaviour lives in the
 * lambda and depends only on the stack and the shift state.
 */
public class EffectiveTrimsClient implements ClientModInitializer {

    /**
     * Runs once at client initialization; the listener registered here is then called for each
     * item tooltip that is built, so every unrelated item must leave through one of the early
     * returns without adding lines.
     */
    @Override
    public void onInitializeClient() {
        // Register Tooltip Callback
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // Check if the item is actually a Smithing Template
            if (!(stack.method_7909() instanceof class_8052)) return;

            // The id is matched by substring below, not by exact value: any id containing
            // "smithing_template" passes unless it also contains "upgrade", so a template id with
            // both words is rejected like an upgrade.
            String id = stack.method_7909().method_7876();

            // Filter out Upgrades (they don't have material bonuses)
            if (!id.contains("smithing_template") || id.contains("upgrade")) {
                // Returning here leaves the tooltip exactly as the game built it; no spacer or
                // prompt is added for filtered items.
                return;
            }

            // The shift state is read each time the tooltip is built, so pressing or releasing
            // shift switches between the full list and the prompt on the next rebuild. This branch
            // adds twelve lines: a spacer, a header and ten material lines. Styles are applied to
            // each whole composed line, so the material name, attribute name and marker share one
            // colour. Copper uses an explicit RGB value, and quartz has no formatting and keeps
            // the default colour.
            if (class_437.method_25442()) {
                // State: Holding SHIFT (Show All "++" Bonuses)

                // Spacer
                lines.add(class_2561.method_43470(""));

                // Header
                lines.add(class_2561.method_43471("effective_trims.tooltip.material_effects")
                        .method_27692(class_124.field_1080));

                // Copper: Attack Knockback
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.copper_ingot"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("attribute.name.generic.attack_knockback"))
                        .method_10852(class_2561.method_43470(" ++"))
                        .method_27694(style -> style.method_27703(class_5251.method_27717(0xE77C56))));

                // Iron: Armor
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.iron_ingot"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("attribute.name.generic.armor"))
                        .method_10852(class_2561.method_43470(" ++")).method_27692(class_124.field_1080));

                // Emerald: Safe Fall Distance
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.emerald"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("attribute.name.generic.safe_fall_distance"))
                        .method_10852(class_2561.method_43470(" ++")).method_27692(class_124.field_1060));

                // Redstone: Step Height
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.redstone"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("attribute.name.generic.step_height"))
                        .method_10852(class_2561.method_43470(" ++")).method_27692(class_124.field_1079));

                // Amethyst: Attack Speed
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.amethyst_shard"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("attribute.name.generic.attack_speed"))
                        .method_10852(class_2561.method_43470(" ++")).method_27692(class_124.field_1064));

                // Quartz: Attack Damage
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.quartz"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("attribute.name.generic.attack_damage"))
                        .method_10852(class_2561.method_43470(" ++")));

                // Lapis: Experience
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.lapis_lazuli"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("entity.minecraft.experience_orb"))
                        .method_10852(class_2561.method_43470(" ++")).method_27692(class_124.field_1078));

                // Diamond: Movement Speed
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.diamond"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("attribute.name.generic.movement_speed"))
                        .method_10852(class_2561.method_43470(" ++")).method_27692(class_124.field_1075));

                // Netherite: Max Health
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.netherite_ingot"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("attribute.name.generic.max_health"))
                        .method_10852(class_2561.method_43470(" ++")).method_27692(class_124.field_1063));

                // Gold: Set bonus description
                lines.add(class_2561.method_43470("  ")
                        .method_10852(class_2561.method_43471("item.minecraft.gold_ingot"))
                        .method_10852(class_2561.method_43470(": "))
                        .method_10852(class_2561.method_43471("effective_trims.tooltip.gold_bonus"))
                        .method_27692(class_124.field_1065));

            } else {
                // State: Default (Prompt for SHIFT)
                lines.add(class_2561.method_43470(""));
                // Both formattings are applied together to the prompt text; the blank line added
                // just before it separates the prompt from the tooltip's existing lines, as the
                // spacer does in the shift branch.
                lines.add(class_2561.method_43471("effective_trims.tooltip.hold_shift")
                        .method_27695(class_124.field_1080, class_124.field_1056));
            }
        });
    }
}
