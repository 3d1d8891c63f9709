// Game stand-in: Formatting.
package net.minecraft;

public enum class_124 {
    field_1061;

    public Integer method_532() { return 0xFF5555; }
}
