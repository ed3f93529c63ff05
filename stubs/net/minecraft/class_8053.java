// Stand-in for Minecraft's ArmorTrim: a trim of one material.
package net.minecraft;

public class class_8053 {
    private final class_6880<class_8054> material;

    public class_8053(class_6880<class_8054> material) {
        this.material = material;
    }

    public class_6880<class_8054> method_48431() {
        return material;
    }
}
