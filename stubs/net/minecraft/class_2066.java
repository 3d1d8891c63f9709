// Game stand-in: the inventory-changed criterion; prints what triggers it.
package net.minecraft;

public class class_2066 {
    /**
     * The game also checks advancement progress; this stub only prints.
     */
    public void method_8950(class_3222 player, class_1661 inventory, class_1799 stack) {
        System.out.println("inventory changed by " + stack);
    }
}
