// Stand-in for Minecraft's LivingEntity: what it wears and its attributes.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();

    public class_1309(class_1937 world) {
        super(world);
        // Only max health here, unlike Minecraft's living entities.
        attributes.put(class_5134.field_23716, new class_1324());
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, new class_1799(null));
    }

    /** equipStack */
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    /** onDeath: what dies drops its loot. */
    public void method_6078(class_1282 source) {
        method_16077(source, source.method_5529() instanceof class_1657);
    }

    /** dropLoot: there are no loot tables here. */
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
    }
}
