// Stand-in for Minecraft's ItemStack: an item with its data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    /** Empty when item is null. */
    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null;
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    /** set */
    public <T> void method_57379(class_9331<? super T> type, T value) {
        components.put(type, value);
    }

    /** applyAttributeModifiers: these items have no modifiers of their own. */
    public void method_57354(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> action) {
    }
}
