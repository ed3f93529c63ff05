// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, class_6880.class_6883<T>> entries = new HashMap<>();

    public class_2378(String namespace, String... paths) {
        for (String path : paths) {
            class_2960 id = class_2960.method_60655(namespace, path);
            entries.put(id, new class_6880.class_6883<>(new class_5321<>(id)));
        }
    }

    /**
     * Entries hold only a key, while Minecraft's are bound to values.
     */
    public Optional<class_6880.class_6883<T>> method_55841(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }
}
