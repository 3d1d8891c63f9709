/*
 * Puts a stack into the parent's slots. Once the parent's method_5492 check on slot 0 passes, a
 * working stack from method_7972 is first merged into slots that method_31577 matches, and then
 * placed in the first slot whose stack reports method_7960. Each step changes the working stack in
 * place.
 */
package de.fenrirex.dropsintoshulker;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2627;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

// Inserts stacks into the inventory of the wrapped shulker box, merging with existing stacks first.
public class ShulkerInventoryWrapper extends class_2627 {
    /**
     * All slot reads and writes go to this parent, never to the wrapper's own inherited state.
     */
    private final class_2627 parent;

    public ShulkerInventoryWrapper(@Nullable class_1767 color, class_2338 pos, class_2680 state, class_2627 parent) {
        super(color, pos, state);
        this.parent = parent;
    }

    public class_1799 addStack(class_1799 stack) {
        class_1799 itemStack = stack.method_7972();

        // The check is given the original stack, not the working one; if it fails, the working
        // stack is returned unchanged.
        if (!this.parent.method_5492(0, stack, null)) {
            return itemStack;
        }

        this.addToExistingSlot(itemStack);
        this.addToNewSlot(itemStack);
        return itemStack.method_7960() ? class_1799.field_8037 : itemStack;
    }

    private void addToExistingSlot(class_1799 stack) {
        for (int i = 0; i < this.parent.method_5439(); ++i) {
            class_1799 itemStack = this.parent.method_5438(i);
            if (class_1799.method_31577(itemStack, stack)) {
                this.transfer(stack, itemStack);
                if (stack.method_7960()) return;
            }
        }
    }

    private void addToNewSlot(class_1799 stack) {
        for (int i = 0; i < this.parent.method_5439(); ++i) {
            class_1799 itemStack = this.parent.method_5438(i);
            if (itemStack.method_7960()) {
                this.parent.method_5447(i, stack.method_7972());
                stack.method_7939(0);
                return;
            }
        }
    }

    private void transfer(class_1799 source, class_1799 target) {
        var cap = Math.min(this.parent.method_5444(), target.method_7914());
        // Example: cap 64, target method_7947 60, source 10 gives moved 4; a target at or above
        // cap gives moved ≤ 0, so nothing changes.
        var moved = Math.min(source.method_7947(), cap - target.method_7947());
        if (moved > 0) {
            target.method_7933(moved);
            source.method_7934(moved);
        }
    }

}
