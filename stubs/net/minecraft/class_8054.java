// Stand-in for Minecraft's ArmorTrimMaterial.
package net.minecraft;

public class class_8054 {
}
