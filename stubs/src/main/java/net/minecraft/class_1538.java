// Stand-in for Minecraft's LightningEntity (intermediary class_1538): strikes once, burning and
// hurting the living entities within three blocks, then is gone.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (age == 1) {
            MinecraftServer.log("[lightning] strikes at " + method_19538());
            for (class_1297 entity : method_37908().getEntities()) {
                if (entity instanceof class_1309 living && entity.method_19538().method_1022(method_19538()) <= 3) {
                    living.method_20803(160);
                    living.method_5643(method_48923().lightning(), 5);
                }
            }
        } else if (age > 1) {
            method_31472();
        }
    }
}
