// Game stand-in: ItemStack; every item stacks to 64.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792("air"), 0);
    public final Map<class_9331<?>, Object> components = new HashMap<>();
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /**
     * Only the count decides here; Minecraft also calls air empty.
     */
    public boolean method_7960() { return count <= 0; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    /**
     * Always 64, unlike Minecraft, where the limit depends on the item.
     */
    public int method_7914() { return 64; }
    public class_1792 method_7909() { return item; }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item.equals(b.item) && a.components.equals(b.components);
    }

    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    public String toString() { return count + " " + item.name(); }
}
