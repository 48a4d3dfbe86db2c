// Stand-in for Minecraft's DirectionalLayoutWidget (intermediary class_8667): widgets placed one
// under another with spacing between them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8667 implements Widget {
    private final List<Widget> children = new ArrayList<>();
    private int x;
    private int y;
    private int spacing;

    public static class_8667 method_52741() {
        return new class_8667();
    }

    public class_8667 method_52735(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public <T extends Widget> T method_52736(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_48222() {
        int top = y;
        for (Widget child : children) {
            child.setPosition(x, top);
            top += child.getHeight() + spacing;
        }
    }

    @Override
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        method_48222();
    }

    @Override
    public int getWidth() {
        return children.stream().mapToInt(Widget::getWidth).max().orElse(0);
    }

    @Override
    public int getHeight() {
        // Spacing is counted after the last child too: two 20-high children with spacing 4 give 48
        // here, 44 in Minecraft.
        return children.stream().mapToInt(w -> w.getHeight() + spacing).sum();
    }

    @Override
    public void forEachChild(Consumer<Widget> consumer) {
        children.forEach(child -> child.forEachChild(consumer));
    }
}
