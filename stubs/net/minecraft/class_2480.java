// Game stand-in: ShulkerBoxBlock.
package net.minecraft;

public class class_2480 extends class_2248 {
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The colour is always null; Minecraft passes the shulker box block's own dye colour.
        return new class_2627(null, pos, state);
    }
}
