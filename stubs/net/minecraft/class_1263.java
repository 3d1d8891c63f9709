// Game stand-in: Inventory.
package net.minecraft;

public interface class_1263 {
}
