// Stand-in for Minecraft's PlayerEntity: a living entity with experience.
package net.minecraft;

public class class_1657 extends class_1309 {
    /** totalExperience */
    public int field_7495;

    public class_1657(class_1937 world) {
        super(world);
    }

    public void method_7255(int experience) {
        // Levels and level progress are not kept here, unlike Minecraft.
        field_7495 = Math.max(0, field_7495 + experience);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
