/*
 * Merges an incoming stack into the slots of another block entity (parent) and returns what did
 * not fit. addStack first asks parent's method_5492 about slot 0. It then tops up matching slots
 * through addToExistingSlot and transfer. Whatever is left goes into the first empty slot through
 * addToNewSlot. Every slot read and write goes to parent, so the caller must read results from
 * parent, not from this wrapper.
 */
package de.fenrirex.drops_into_shulker;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2627;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class ShulkerInventoryWrapper extends class_2627 {

    /**
     * Set only in the constructor; every slot lookup, write and limit in this class comes from it.
     */
    private class_2627 parent;


    public ShulkerInventoryWrapper(@Nullable class_1767 color, class_2338 pos, class_2680 state, class_2627 parent) {
        super(color, pos, state);
        this.parent = parent;
    }

    public class_1799 addStack(class_1799 stack) {
        class_1799 itemStack = stack.method_7972();
        // Only slot 0 is checked; if method_5492 refuses, the full itemStack is handed back as the
        // remainder, so the caller sees that nothing moved.
        if (!parent.method_5492(0, stack, null))
            return itemStack;
        // Order matters: partial matching slots are filled first, and only what is left then
        // claims an empty slot.
        this.addToExistingSlot(itemStack);
        this.addToNewSlot(itemStack);
        // A fully drained itemStack is replaced by class_1799.field_8037 instead of being returned
        // as is.
        return itemStack.method_7960() ? class_1799.field_8037 : itemStack;
    }

    private void addToExistingSlot(class_1799 stack) {
        for(int i = 0; i < parent.method_5439(); ++i) {
            class_1799 itemStack = parent.method_5438(i);
            // Non-matching slots are skipped, and the loop stops as soon as the incoming stack
            // reaches empty.
            if (class_1799.method_31577(itemStack, stack)) {
                this.transfer(stack, itemStack);
                if (stack.method_7960())
                    return;
            }
        }

    }

    private void addToNewSlot(class_1799 stack) {
        for(int i = 0; i < parent.method_5439(); ++i) {
            class_1799 itemStack = parent.method_5438(i);
            if (itemStack.method_7960()) {
                // Only the first empty slot is used and the whole remainder goes there at once.
                // Setting stack's count to 0 is what makes addStack see it as drained. If no slot
                // is empty, stack keeps its count as the remainder.
                parent.method_5447(i, stack.method_7972());
                stack.method_7939(0);
                return;
            }
        }

    }

    private void transfer(class_1799 source, class_1799 target) {
        // Example: limits 64 and 16, target at 10 and source at 9 give cap 16 and moved min(9, 6)
        // = 6, leaving 3 in source.
        int cap = Math.min(parent.method_5444(), target.method_7914());
        int moved = Math.min(source.method_7947(), cap - target.method_7947());
        // moved is zero or negative when the target is already at or past cap, and then neither
        // stack changes.
        if (moved > 0) {
            target.method_7933(moved);
            source.method_7934(moved);
        }

    }
}
