// Game stand-in: a component type.
package net.minecraft;

public final class class_9331<T> {
}
