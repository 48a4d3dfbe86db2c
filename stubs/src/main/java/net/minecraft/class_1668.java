// Stand-in for Minecraft's ExplosiveProjectileEntity (intermediary class_1668): flies straight,
// neither falling nor slowing.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
    protected class_1668(class_1299<? extends class_1668> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected double gravity() {
        return 0;
    }

    @Override
    protected double drag() {
        return 1;
    }
}
