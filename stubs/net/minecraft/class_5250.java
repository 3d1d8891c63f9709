// Game stand-in: MutableText, a string and a colour.
package net.minecraft;

public record class_5250(String text, Integer color) implements class_2561 {
    public class_5250 method_27661() { return new class_5250(text, color); }
    public class_5250 method_54663(int color) { return new class_5250(text, color); }

    public String toString() { return color == null ? text : String.format("%s (color 0x%06X)", text, color); }
}
