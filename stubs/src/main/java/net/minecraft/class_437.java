// Stand-in for Minecraft's Screen (intermediary class_437): a title and the widgets shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing and takes no input, unlike Minecraft's Screen, which renders and handles keys and
 * mouse.
 */
public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int width;
    public int height;
    private final List<Widget> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    /** Opened by the client: lays the screen out anew. */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.width = width;
        this.height = height;
        children.clear();
        method_25426();
    }

    protected abstract void method_25426();

    protected void method_37063(Widget widget) {
        children.add(widget);
    }

    public List<Widget> children() {
        return children;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
