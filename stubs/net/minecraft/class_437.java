// Stand-in for Minecraft's Screen: whether SHIFT is held, as the scene sets it.
package net.minecraft;

public class class_437 {
    public static boolean shiftHeld;

    public static boolean method_25442() {
        return shiftHeld;
    }
}
