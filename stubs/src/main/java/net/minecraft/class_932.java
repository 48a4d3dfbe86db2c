// Stand-in for Minecraft's PigEntityRenderer (intermediary class_932).
package net.minecraft;

public class class_932 extends class_927<class_1452, class_587<class_1452>> {
    public class_932(class_5617.class_5618 context) {
        // Minecraft also adds a saddle feature.
        super(context, new class_587<>(), 0.7f);
    }

    @Override
    public class_2960 method_3931(class_1452 entity) {
        return class_2960.parse("textures/entity/pig/pig.png");
    }
}
