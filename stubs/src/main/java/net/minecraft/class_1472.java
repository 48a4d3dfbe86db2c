// Stand-in for Minecraft's SheepEntity (intermediary class_1472): sheared with shears, it drops
// wool.
package net.minecraft;

/**
 * Tracks a sheared flag, saved as Sheared; shearing sets it and drops wool.
 */
public class class_1472 extends class_1429 implements class_5147 {
    private static final class_2940<Boolean> SHEARED = class_2945.method_12791(class_1472.class, class_2943.field_13323);

    public class_1472(class_1299<? extends class_1472> type, class_1937 world) {
        super(type, world);
        setMaxHealth(8);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SHEARED, false);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Sheared", field_6011.method_12789(SHEARED));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_6011.method_12778(SHEARED, nbt.method_10577("Sheared"));
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_31574(class_1802.field_8868)) {
            if (!method_37908().field_9236 && method_27072()) {
                method_6636(class_3419.field_15248);
                method_32875(class_5712.field_28730, player);
                stack.method_7970(1, player, method_56079(hand));
                return class_1269.field_5812;
            }
            return class_1269.field_21466;
        }
        return super.method_5992(player, hand);
    }

    @Override
    public boolean method_27072() {
        // Minecraft also refuses babies here; this stub lets a baby be shorn.
        return method_5805() && !field_6011.method_12789(SHEARED);
    }

    /** Shorn: one to three wool drop. */
    @Override
    public void method_6636(class_3419 category) {
        method_37908().method_43129(null, this, class_3417.field_14975, category, 1.0f, 1.0f);
        field_6011.method_12778(SHEARED, true);
        for (int i = 1 + field_5974.method_43048(3); i > 0; i--) {
            // Always white wool, unlike Minecraft, which drops wool of the sheep's colour.
            method_37908().method_8649(new class_1542(method_37908(), method_23317(), method_23318() + 1, method_23321(), new class_1799(class_1802.WHITE_WOOL)));
        }
    }

    @Override
    public String toString() {
        return super.toString() + (field_6011.method_12789(SHEARED) ? " (sheared)" : "");
    }
}
