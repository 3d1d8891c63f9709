/*
 * Runs at the start of insertStack so a collected stack is first poured into the box item held in
 * slot field_30639. When that item's block is a class_2480 and its count is 1, a block entity is
 * built in memory, given the item, and wrapped in ShulkerInventoryWrapper for the merge. If
 * anything moved, the entity's inventory is written back onto the item through
 * ShulkerBoxBlockEntityAccessor, and collected shrinks to the remainder. insertStack is cancelled
 * only when nothing is left; otherwise it continues with the reduced stack.
 */
package de.fenrirex.drops_into_shulker.mixin;

import de.fenrirex.drops_into_shulker.ShulkerInventoryWrapper;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1275;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2480;
import net.minecraft.class_2561;
import net.minecraft.class_2627;
import net.minecraft.class_3222;
import net.minecraft.class_5894;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1661.class)
public abstract class PlayerInventoryMixin implements class_1263, class_1275 {

    @Shadow @Final public static int field_30639;

    @Shadow @Final public class_1657 field_7546;

    @Shadow public abstract class_1799 method_5438(int slot);

    /**
     * Setting a return value on cir skips the rest of insertStack; returning without one lets it
     * run normally.
     */
    @Inject(at = @At("HEAD"), method = "insertStack", cancellable = true)
    private void insertStack(class_1799 collected, CallbackInfoReturnable<Boolean> cir) {
        class_1799 offhand_item = this.method_5438(field_30639);
        class_2248 offhand_block = class_2248.method_9503(offhand_item.method_7909());

        if (offhand_block instanceof class_2480 sBlock) {
            // A count above 1 only sends a red message to the player and returns without
            // cancelling, so the drop is inserted normally.
            if (offhand_item.method_7947() > 1) {
                ((class_3222) this.field_7546).field_13987.method_14364(
                        new class_5894(
                                class_2561.method_30163("Drops-Into-Shulker only works with non-stacked shulker boxes.").method_27661().method_54663(class_124.field_1061.method_532())));
                return;
            }

            // This entity is never placed anywhere; it sits at class_2338.field_10980 with the
            // block's default state and receives offhand_item through method_58683.
            class_2627 sEntity = (class_2627) sBlock.method_10123(class_2338.field_10980, sBlock.method_9564());

            sEntity.method_58683(offhand_item);
            ShulkerInventoryWrapper wrapper = new ShulkerInventoryWrapper(null, class_2338.field_10980, sBlock.method_9564(), sEntity);

            class_1799 remainder = wrapper.addStack(collected);

            // A count change means something moved. Example: collected 20 and remainder 5 mean 15
            // went in. The item's data is then rebuilt from the entity's inventory, and
            // class_174.field_1195 is fired while collected still shows 20. Only after that is
            // collected cut to 5.
            if (remainder.method_7947() != collected.method_7947()) {
                offhand_item.method_57379(class_9334.field_49622, class_9288.method_57493(((ShulkerBoxBlockEntityAccessor) sEntity).getInventory()));
                class_174.field_1195.method_8950((class_3222) field_7546, this.field_7546.method_31548(), collected);
                collected.method_7939(remainder.method_7947());
            }
            // Only a fully absorbed stack returns true and ends insertStack; a partial remainder
            // falls through to normal insertion.
            if (remainder.method_7960())
                cir.setReturnValue(true);
        }
    }
}
