// Game stand-in: DyeColor.
package net.minecraft;

public enum class_1767 {
}
