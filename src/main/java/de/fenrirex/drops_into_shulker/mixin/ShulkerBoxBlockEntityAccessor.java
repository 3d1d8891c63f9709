/*
 * Generates a getter for the inventory list of class_2627, which PlayerInventoryMixin reads to
 * write merged contents back onto the held item.
 */
package de.fenrirex.drops_into_shulker.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2627;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2627.class)
public interface ShulkerBoxBlockEntityAccessor {
    @Accessor
    class_2371<class_1799> getInventory();
}
