// Stand-in for Minecraft's Item: an item known by its id.
package net.minecraft;

public class class_1792 {
    private final String id;

    public class_1792(String id) {
        this.id = id;
    }

    public String method_7876() {
        return "item.minecraft." + id;
    }

    public static class class_9635 {
    }
}
