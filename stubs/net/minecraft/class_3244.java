// Game stand-in: the network handler; prints what it sends.
package net.minecraft;

public class class_3244 {
    public void method_14364(class_2596<?> packet) {
        System.out.println("sent " + packet);
    }
}
