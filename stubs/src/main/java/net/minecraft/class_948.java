// Stand-in for Minecraft's SnowGolemEntityRenderer (intermediary class_948).
package net.minecraft;

public class class_948 extends class_927<class_1473, class_608<class_1473>> {
    public class_948(class_5617.class_5618 context) {
        // Minecraft also adds the pumpkin-head feature.
        super(context, new class_608<>(), 0.5f);
    }

    @Override
    public class_2960 method_3931(class_1473 entity) {
        return class_2960.parse("textures/entity/snow_golem.png");
    }
}
