// Game stand-in: Block; items named *shulker_box are shulker boxes.
package net.minecraft;

public class class_2248 {
    public static class_2248 method_9503(class_1792 item) {
        return item.name().endsWith("shulker_box") ? new class_2480() : new class_2248();
    }

    public class_2680 method_9564() { return new class_2680(); }
}
