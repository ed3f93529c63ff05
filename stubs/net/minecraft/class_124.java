// Stand-in for Minecraft's Formatting: the text formattings that the mod names.
package net.minecraft;

public enum class_124 {
    field_1080, field_1060, field_1079, field_1064, field_1078, field_1075, field_1063, field_1065, field_1056
}
