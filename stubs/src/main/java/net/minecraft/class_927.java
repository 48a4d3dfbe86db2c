// Stand-in for Minecraft's MobEntityRenderer (intermediary class_927).
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    /** The shadow's radius under the mob. */
    protected float method_55833(class_1308 entity) {
        return shadowRadius;
    }

    /** Whether a name is shown above the mob: only when it has a custom name, and none has here. */
    protected boolean method_4071(class_1308 entity) {
        return false;
    }
}
