// Game stand-in: the example; args[0] is the off-hand item, each other a stack picked up.
package net.minecraft.server;

import net.minecraft.*;

public class Main {
    /**
     * Unlike Minecraft's server entry point, this starts no server and only replays the given
     * pickups.
     */
    public static void main(String[] args) {
        class_1661 inventory = new class_3222().method_31548();
        inventory.slots.set(class_1661.field_30639, stack(args[0]));
        for (int i = 1; i < args.length; i++) {
            class_1799 stack = stack(args[i]);
            inventory.method_7394(stack);
            System.out.println("picked up " + args[i] + ", left " + stack
                    + ", box " + inventory.method_5438(class_1661.field_30639).components.get(class_9334.field_49622)
                    + ", main " + inventory.slots.subList(0, 36).stream().filter(s -> !s.method_7960()).toList());
        }
    }

    private static class_1799 stack(String arg) {
        String[] part = arg.split("\\*");
        class_1799 stack = new class_1799(new class_1792(part[0]), part.length > 1 ? Integer.parseInt(part[1]) : 1);
        if (part.length > 2)
            stack.method_57379(class_9334.field_49622, new class_9288(java.util.List.of()));
        return stack;
    }
}
