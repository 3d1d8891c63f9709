// Game stand-in: DefaultedList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    /**
     * Unlike Minecraft's fixed-size list, this one allows add and remove.
     */
    class_2371(int size, E fill) {
        super(Collections.nCopies(size, fill));
    }
}
