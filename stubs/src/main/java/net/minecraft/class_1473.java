// Stand-in for Minecraft's SnowGolemEntity (intermediary class_1473): now and then it shoots a
// snowball at the nearest monster within ten blocks.
package net.minecraft;

import java.util.Comparator;

/**
 * Every 20 ticks (age 1, 21, 41...) it throws a snowball at the nearest live hostile within 10
 * blocks; a pumpkin flag is tracked and saved.
 */
public class class_1473 extends class_1427 implements class_1603 {
    private static final class_2940<Boolean> PUMPKIN = class_2945.method_12791(class_1473.class, class_2943.field_13323);

    public class_1473(class_1299<? extends class_1473> type, class_1937 world) {
        super(type, world);
        setMaxHealth(4);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(PUMPKIN, true);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Pumpkin", field_6011.method_12789(PUMPKIN));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_6011.method_12778(PUMPKIN, nbt.method_10577("Pumpkin"));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236 && age % 20 == 1) {
            method_37908().getEntities().stream()
                    .filter(e -> e instanceof class_1588 && e.method_5805() && e.method_19538().method_1022(method_19538()) <= 10)
                    .min(Comparator.comparingDouble(e -> e.method_19538().method_1022(method_19538())))
                    .ifPresent(target -> method_7105((class_1309) target, 1.0f));
        }
    }

    /** Throws a snowball at the target, aimed a little above it. */
    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        class_1680 snowball = new class_1680(method_37908(), this);
        double dx = target.method_23317() - method_23317();
        double dy = target.method_23320() - 1.1 - snowball.method_23318();
        double dz = target.method_23321() - method_23321();
        snowball.method_7485(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6f, 12.0f);
        method_5783(class_3417.field_14745, 1.0f, 0.4f / (field_5974.method_43057() * 0.4f + 0.8f));
        method_37908().method_8649(snowball);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Minecraft lets shears remove the pumpkin; this stub ignores every interaction.
        return class_1269.field_5811;
    }
}
