// Game stand-in: Text.
package net.minecraft;

public interface class_2561 {
    static class_2561 method_30163(String text) {
        return new class_5250(text, null);
    }

    class_5250 method_27661();
}
