// Game stand-in: PlayerInventory; slots 0-35 are the main inventory, 40 the off hand.
package net.minecraft;

public class class_1661 implements class_1263, class_1275 {
    public static final int field_30639 = 40;
    public final class_1657 field_7546;
    public final class_2371<class_1799> slots = new class_2371<>(41, class_1799.field_8037);

    public class_1661(class_1657 player) { field_7546 = player; }

    public class_1799 method_5438(int slot) { return slots.get(slot); }

    /**
     * Unlike Minecraft, never tops up matching stacks; takes one empty slot.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < 36; i++)
            if (slots.get(i).method_7960()) {
                slots.set(i, stack.method_7972());
                stack.method_7939(0);
                return true;
            }
        return false;
    }
}
