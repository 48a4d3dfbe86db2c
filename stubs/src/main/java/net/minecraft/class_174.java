// Stand-in for Minecraft's Criteria (intermediary class_174): the advancement trigger the mod
// fires, which prints what triggered it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public final class class_174 {
    public static final ConsumeItemCriterion field_1198 = new ConsumeItemCriterion();

    private class_174() {
    }

    public static final class ConsumeItemCriterion {
        public void method_8821(class_3222 player, class_1799 stack) {
            MinecraftServer.log("[advancement] " + player.method_5477().getString() + " consumed " + stack.method_7909());
        }
    }
}
