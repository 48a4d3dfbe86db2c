// Stand-in for Minecraft's PigEntity (intermediary class_1452): saddled with a saddle, ridden by a
// player who uses it without sneaking.
package net.minecraft;

/**
 * Saddle flag kept in tracked data and saved as Saddle; when saddled and unridden, a non-sneaking
 * player mounts.
 */
public class class_1452 extends class_1429 implements class_4981, class_5146 {
    private static final class_2940<Boolean> SADDLED = class_2945.method_12791(class_1452.class, class_2943.field_13323);
    private static final class_3414 SADDLE_SOUND = new class_3414("minecraft:entity.pig.saddle");

    public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
        super(type, world);
        setMaxHealth(10);
        method_5996(class_5134.field_23719).method_6192(0.25);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SADDLED, false);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Saddle", method_6725());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_6011.method_12778(SADDLED, nbt.method_10577("Saddle"));
    }

    @Override
    public boolean method_6725() {
        return field_6011.method_12789(SADDLED);
    }

    @Override
    public void saddle() {
        field_6011.method_12778(SADDLED, true);
        method_5783(SADDLE_SOUND, 0.5f, 1.0f);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Minecraft skips mounting while pig food is held; this stub mounts anyway.
        if (method_6725() && !method_5782() && !player.method_5715()) {
            player.method_5804(this);
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }
}
