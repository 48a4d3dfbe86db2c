// Stand-in for Minecraft's EntityAttributeInstance: one attribute's value on one entity.
package net.minecraft;

public class EntityAttributeInstance {
    private double baseValue;

    public EntityAttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public double method_6194() {
        return baseValue;
    }
}
