// Stand-in for Minecraft's Entity: in a world, with a random.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final class_5819 random = new class_5819();

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_5819 method_59922() {
        return random;
    }

    /** dropStack: the stack goes into the world. */
    public void method_5775(class_1799 stack) {
        // Kept in a list here, whereas Minecraft spawns an item entity.
        world.dropped.add(stack);
    }

    /**
     * An empty tick, unlike Minecraft's Entity.tick.
     */
    public void method_5773() {
    }
}
