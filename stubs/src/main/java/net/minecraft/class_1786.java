// Stand-in for Minecraft's FlintAndSteelItem (intermediary class_1786): lights a fire on the face
// of the block it is used on.
package net.minecraft;

/**
 * Sets fire beside the clicked face.
 */
public class class_1786 extends class_1792 {
    private static final class_3414 USE = new class_3414("minecraft:item.flintandsteel.use");

    public class_1786(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 firePos = context.method_8037().method_10093(context.method_8038());
        if (!world.method_8320(firePos).method_26215()) {
            return class_1269.field_5814;
        }
        class_1657 player = context.method_8036();
        world.method_8396(player, firePos, USE, class_3419.field_15245, 1.0f, world.method_8409().method_43057() * 0.4f + 0.8f);
        // Always plain fire; Minecraft picks soul fire on soul soil.
        world.method_8501(firePos, class_2246.FIRE.method_9564());
        context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
        return class_1269.field_5812;
    }
}
