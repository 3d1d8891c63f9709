// Game stand-in: Nameable.
package net.minecraft;

public interface class_1275 {
}
