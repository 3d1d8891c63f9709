// Game stand-in: Item, known by its name.
package net.minecraft;

public record class_1792(String name) {
}
