// Stand-in for Minecraft's LivingEntityRenderer (intermediary class_922): turns to the entity's
// facing, flips into model space as the game does, and draws each feature.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    private final M model;
    private final List<class_3887<T, M>> features = new ArrayList<>();
    protected final float shadowRadius;

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public M method_4038() {
        return model;
    }

    protected final boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Uses the given yaw; Minecraft turns by the interpolated body yaw.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0f - yaw));
        matrices.method_22905(-1.0f, -1.0f, 1.0f);
        matrices.method_46416(0.0f, -1.501f, 0.0f);
        // Only features are drawn; Minecraft also poses and draws the model.
        for (class_3887<T, M> feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, entity.age + tickDelta, yaw, entity.method_36455());
        }
        matrices.method_22909();
    }
}
