// Stand-in for Minecraft's EmptyWidget (intermediary class_7852): empty space in a layout.
package net.minecraft;

public class class_7852 implements Widget {
    private final int width;
    private final int height;

    public class_7852(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setPosition(int x, int y) {
        // Empty space has nothing to move.
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void forEachChild(java.util.function.Consumer<Widget> consumer) {
        // Nothing to see or use.
    }
}
