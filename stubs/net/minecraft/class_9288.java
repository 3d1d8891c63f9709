// Game stand-in: an item's container contents.
package net.minecraft;

import java.util.List;

public record class_9288(List<class_1799> stacks) {
    public static class_9288 method_57493(List<class_1799> stacks) {
        return new class_9288(stacks.stream().map(class_1799::method_7972).toList());
    }

    public String toString() { return stacks.stream().filter(stack -> !stack.method_7960()).toList().toString(); }
}
