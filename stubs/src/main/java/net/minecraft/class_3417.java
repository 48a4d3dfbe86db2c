// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the sounds the mod plays. Where
// the mod's constant does not make its sound plain, the id is chosen here.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15119 = new class_3414("minecraft:entity.wither.spawn");
    public static final class_3414 field_15008 = new class_3414("minecraft:entity.wither.death");
    public static final class_3414 field_15195 = new class_3414("minecraft:ui.toast.challenge_complete");
    public static final class_3414 field_14627 = new class_3414("minecraft:entity.item.pickup");
    public static final class_3414 field_17266 = new class_3414("minecraft:block.bell.use");
    public static final class_3414 field_15092 = new class_3414("minecraft:block.snow.place");
    public static final class_3414 field_14745 = new class_3414("minecraft:entity.snow_golem.shoot");
    public static final class_3414 field_46649 = new class_3414("minecraft:block.decorated_pot.insert");
    public static final class_3414 field_14975 = new class_3414("minecraft:entity.sheep.shear");
    public static final class_3414 field_49045 = new class_3414("minecraft:entity.wind_charge.throw");

    private class_3417() {
    }
}
