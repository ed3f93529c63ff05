/*
 * Drives the started mod through scene helpers imported from the game's client main and checks
 * each trim effect: registry contents, per-slot modifiers, gold-set drops, lapis experience, the
 * netherite health modifier and template tooltips. Each scene builds its entities in a new world,
 * so drops never carry over, and a world built with false is a server world. SHIFT is a static
 * flag, so the tooltip test sets it before each call.
 */
package net.lantalor.effective_trims;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.b1n_ry.yigd.GraveRestore;
import java.util.*;
import net.lantalor.effective_trims.registry.TrimAttributeRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The mod's jobs, as the started mod does them (the tests run in the loader's class loader). */
class EffectiveTrimsTest {
    @Test
    void startFillsTheRegistryWithAttributesTheGameKnows() {
        // Only key paths are compared, and lapis, gold and netherite must be absent.
        assertEquals(Set.of("copper", "iron", "emerald", "redstone", "amethyst", "quartz", "diamond"),
                Set.copyOf(TrimAttributeRegistry.TRIM_MODIFIERS.keySet().stream().map(class_2960::method_12832).toList()));
        // Each attribute id must resolve in the game's registry, and the modifier's text names the
        // one that fails.
        TrimAttributeRegistry.TRIM_MODIFIERS.values().forEach(modifiers -> modifiers.forEach(modifier ->
                assertTrue(class_7923.field_41190.method_55841(modifier.attributeId()).isPresent(), modifier.toString())));
    }

    @Test
    void trimmedPieceHandsOnItsMaterialsModifierForItsOwnSlotOnly() {
        class_1304 feet = class_1304.field_6166;
        // The modifier's id joins material, slot and attribute path, so diamond, feet and
        // generic.movement_speed give trim_diamond_feet_generic.movement_speed.
        assertEquals(Map.of(class_2960.method_60655("minecraft", "generic.movement_speed"), new class_1322(
                        class_2960.method_60655("effective_trims", "trim_diamond_feet_generic.movement_speed"), 0.0025,
                        class_1322.class_1323.field_6328)), modifiers(trimmed(feet, "diamond"), feet));
        assertEquals(Map.of(), modifiers(trimmed(feet, "diamond"), class_1304.field_6169));
        assertEquals(Map.of(), modifiers(new class_1799(new class_1738("iron_feet", feet)), feet));
        // Gold has no registry entry, so its trim adds nothing.
        assertEquals(Map.of(), modifiers(trimmed(feet, "gold"), feet));
    }

    @Test
    void fullGoldSetDropsOneExtraStackWhenItsPlayerKillsOnTheServer() {
        List<class_1799> drops = kill(wearing(new class_1657(new class_1937(false)), "gold", 4));
        assertEquals(1, drops.size());
        assertTrue(Set.of(class_1802.field_8397, class_1802.field_8695, class_1802.field_22020).contains(drops.get(0).method_7909()));
        // Three pieces, a killer that is not a player, or a client world each drop nothing.
        assertEquals(List.of(), kill(wearing(new class_1657(new class_1937(false)), "gold", 3)));
        assertEquals(List.of(), kill(wearing(new class_1309(new class_1937(false)), "gold", 4)));
        assertEquals(List.of(), kill(wearing(new class_1657(new class_1937(true)), "gold", 4)));
    }

    @Test
    void lapisPiecesRaiseExperienceGainedByAQuarterEach() {
        class_1657 player = wearing(new class_1657(new class_1937(false)), "lapis", 2);
        // Two lapis pieces add half, so 10 becomes 15.
        player.method_7255(10);
        assertEquals(15, player.field_7495);
        // Zero and negative amounts pass unchanged: 15 + 0 - 4 gives 11.
        player.method_7255(0);
        player.method_7255(-4);
        assertEquals(11, player.field_7495);
        // Experience given this way gets no bonus: 11 + 10 is 21.
        GraveRestore.giveBack(player, 10);
        assertEquals(21, player.field_7495);
    }

    @Test
    void fullNetheriteSetGivesMaxHealthWhileWornOnTheServer() {
        class_1657 player = wearing(new class_1657(new class_1937(false)), "netherite", 4);
        // A second tick must not add the modifier again, since the attribute throws on a duplicate
        // id.
        player.method_5773();
        player.method_5773();
        assertEquals(4.0, netheriteBonus(player).amount());
        player.method_5673(class_1304.field_6169, new class_1799(null));
        player.method_5773();
        assertNull(netheriteBonus(player));

        class_1657 clientPlayer = wearing(new class_1657(new class_1937(true)), "netherite", 4);
        clientPlayer.method_5773();
        assertNull(netheriteBonus(clientPlayer));
    }

    @Test
    void trimTemplateTooltipPromptsForShiftAndListsEveryMaterialWithIt() {
        class_8052 template = new class_8052("coast_armor_trim_smithing_template");
        class_437.shiftHeld = false;
        assertEquals(List.of("", "Hold SHIFT for trim effects"), tooltip(template));
        class_437.shiftHeld = true;
        List<String> lines = tooltip(template);
        // The header comes second, followed by ten lines, one per material with gold last. The
        // gold ingot's name stays its translation key because LANGUAGE has no entry for it.
        assertEquals(12, lines.size());
        assertEquals("Material Effects:", lines.get(1));
        assertEquals("  item.minecraft.gold_ingot: Full set: extra gold drops on kills", lines.get(11));
        assertEquals(List.of(), tooltip(new class_8052("netherite_upgrade_smithing_template")));
        assertEquals(List.of(), tooltip(new class_1792("diamond")));
    }
}
