// Stand-in for Minecraft's client main: the example, playing the game's part for the mod; the tests use its scenes too.
package net.minecraft.client.main;

import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.*;

public class Main {
    /**
     * Unlike Minecraft's client main, which starts the game, this ignores its arguments and prints
     * fixed scenes.
     */
    public static void main(String[] args) {
        class_8052 template = new class_8052("coast_armor_trim_smithing_template");
        class_437.shiftHeld = false;
        print("coast template tooltip", tooltip(template));
        class_437.shiftHeld = true;
        print("with SHIFT", tooltip(template));
        print("upgrade template tooltip", tooltip(new class_8052("netherite_upgrade_smithing_template")));
        print("diamond-trimmed boots, FEET modifiers", modifiers(trimmed(class_1304.field_6166, "diamond"), class_1304.field_6166));

        class_1657 player = wearing(new class_1657(new class_1937(false)), "lapis", 4);
        player.method_7255(10);
        print("4 lapis pieces, 10 experience gained", player.field_7495);
        print("full gold set, a kill dropped", kill(wearing(player, "gold", 4)).stream()
                .map(drop -> drop.method_7909().method_7876()).toList());
        wearing(player, "netherite", 4).method_5773();
        print("full netherite set, max-health modifier after a tick", netheriteBonus(player));
        player.method_5673(class_1304.field_6169, new class_1799(null));
        player.method_5773();
        print("helmet off, after a tick", netheriteBonus(player));
    }

    private static void print(String what, Object result) {
        System.out.println(what + ": " + result);
    }

    public static List<String> tooltip(class_1792 item) {
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(item), new class_1792.class_9635(), new class_1836(), lines);
        return lines.stream().map(class_2561::getString).toList();
    }

    public static class_1799 trimmed(class_1304 slot, String material) {
        class_1799 stack = new class_1799(new class_1738(material + "_" + slot.method_5923(), slot));
        stack.method_57379(class_9334.field_49607, new class_8053(new class_6880.class_6883<>(
                new class_5321<>(class_2960.method_60655("minecraft", material)))));
        return stack;
    }

    /** Trimmed pieces in the first slots. */
    public static <T extends class_1309> T wearing(T entity, String material, int pieces) {
        for (int i = 0; i < pieces; i++) {
            entity.method_5673(class_1304.values()[i], trimmed(class_1304.values()[i], material));
        }
        return entity;
    }

    public static Map<class_2960, class_1322> modifiers(class_1799 stack, class_1304 slot) {
        Map<class_2960, class_1322> modifiers = new HashMap<>();
        stack.method_57354(slot, (attribute, modifier) -> modifiers.put(attribute.method_40230().orElseThrow().method_29177(), modifier));
        return modifiers;
    }

    /** What is dropped when the attacker kills. */
    public static List<class_1799> kill(class_1309 attacker) {
        new class_1309(attacker.method_37908()).method_6078(new class_1282(attacker));
        // This is the world's own list, so earlier drops in that world stay in it.
        return attacker.method_37908().dropped;
    }

    public static class_1322 netheriteBonus(class_1657 player) {
        return player.method_5996(class_5134.field_23716).method_6199(class_2960.method_60655("effective_trims", "netherite_trim_full_set"));
    }
}
