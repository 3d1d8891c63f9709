// Game stand-in: Criteria.
package net.minecraft;

public class class_174 {
    public static final class_2066 field_1195 = new class_2066();
}
