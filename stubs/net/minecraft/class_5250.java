// Game stand-in: MutableText, a string and a colour.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;
    private Integer color;

    class_5250(String text, Integer color) {
        this.text = text;
        this.color = color;
    }

    public class_5250 method_27661() { return new class_5250(text, color); }

    public class_5250 method_54663(int color) {
        this.color = color;
        return this;
    }

    public String toString() { return color == null ? text : String.format("%s (color 0x%06X)", text, color); }
}
