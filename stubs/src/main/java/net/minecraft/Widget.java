// Stand-in for Minecraft's Widget: something placed on a screen, with a place and a size.
package net.minecraft;

import java.util.function.Consumer;

public interface Widget {
    void setPosition(int x, int y);

    int getWidth();

    int getHeight();

    /** The widgets a player can see and use: this one, or a layout's children. */
    default void forEachChild(Consumer<Widget> consumer) {
        consumer.accept(this);
    }
}
