// Game stand-in: ShulkerBoxBlockEntity, 27 slots that take no shulker box.
package net.minecraft;

public class class_2627 extends class_2586 {
    private class_2371<class_1799> field_12054 = new class_2371<>(27, class_1799.field_8037);

    /**
     * Colour, position and state are dropped, unlike Minecraft, which keeps them.
     */
    public class_2627(class_1767 color, class_2338 pos, class_2680 state) {
    }

    public int method_5439() { return field_12054.size(); }
    public class_1799 method_5438(int slot) { return field_12054.get(slot); }
    public void method_5447(int slot, class_1799 stack) { field_12054.set(slot, stack); }
    public int method_5444() { return 64; }

    public boolean method_5492(int slot, class_1799 stack, class_2350 side) {
        return !(class_2248.method_9503(stack.method_7909()) instanceof class_2480);
    }

    public void method_58683(class_1799 stack) {
        class_9288 contents = (class_9288) stack.components.get(class_9334.field_49622);
        for (int i = 0; contents != null && i < contents.stacks().size(); i++)
            method_5447(i, contents.stacks().get(i).method_7972());
    }
}
