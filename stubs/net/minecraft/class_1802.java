// Stand-in for Minecraft's Items: the items that the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8397 = new class_1792("gold_nugget");
    public static final class_1792 field_8695 = new class_1792("gold_ingot");
    public static final class_1792 field_22020 = new class_1792("netherite_ingot");
}
