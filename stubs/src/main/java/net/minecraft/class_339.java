// Stand-in for Minecraft's ClickableWidget (intermediary class_339): a widget with a message.
package net.minecraft;

/**
 * Keeps place, size and message only; Minecraft's ClickableWidget also draws itself and takes
 * clicks.
 */
public abstract class class_339 implements Widget {
    private int x;
    private int y;
    private final int width;
    private final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    @Override
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + x + "," + y + " \"" + message.getString() + "\"";
    }
}
