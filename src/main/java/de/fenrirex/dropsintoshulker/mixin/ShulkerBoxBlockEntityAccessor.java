/*
 * A Mixin accessor whose getInventory returns the field_12054 list of class_2627 to code outside
 * that class.
 */
package de.fenrirex.dropsintoshulker.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2627;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2627.class)
public interface ShulkerBoxBlockEntityAccessor {
    @Accessor("field_12054")
    class_2371<class_1799> getInventory();
}
