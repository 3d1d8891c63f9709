// Game stand-in: the action-bar packet.
package net.minecraft;

public record class_5894(class_2561 text) implements class_2596<Object> {
}
