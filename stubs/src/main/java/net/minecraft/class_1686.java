// Stand-in for Minecraft's PotionEntity (intermediary class_1686): a thrown potion that splashes
// its effects on the living entities within four blocks.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Splashes its potion's effects on living entities within 4 blocks.
 */
public class class_1686 extends class_3857 {
    public class_1686(class_1299<? extends class_1686> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8436;
    }

    @Override
    protected double gravity() {
        return 0.05;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (method_37908().field_9236) {
            return;
        }
        class_6880<class_1842> potion = method_7495().getPotion();
        MinecraftServer.log("[splash] " + potion + " at " + method_19538());
        if (potion != null) {
            for (class_1297 entity : method_37908().getEntities()) {
                if (entity instanceof class_1309 living && entity.method_19538().method_1022(method_19538()) <= 4) {
                    // Full strength to all; Minecraft scales by distance.
                    potion.comp_349().method_8049().forEach(effect -> living.method_6092(new class_1293(effect)));
                }
            }
        }
        method_37908().method_20290(2002, method_24515(), 0);
        method_31472();
    }
}
