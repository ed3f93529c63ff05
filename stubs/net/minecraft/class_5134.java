// Stand-in for Minecraft's EntityAttributes: max health.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 =
            class_7923.field_41190.method_55841(class_2960.method_60655("minecraft", "generic.max_health")).orElseThrow();
}
