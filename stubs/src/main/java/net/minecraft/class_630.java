// Stand-in for Minecraft's ModelPart (intermediary class_630): cubes around a pivot, and child
// parts by name.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class class_630 {
    private final float pivotX;
    private final float pivotY;
    private final float pivotZ;
    private final List<class_628> cuboids;
    private final Map<String, class_630> children;

    public class_630(float pivotX, float pivotY, float pivotZ, List<class_628> cuboids, Map<String, class_630> children) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public class_628 method_22700(class_5819 random) {
        return cuboids.get(random.method_43048(cuboids.size()));
    }

    /** Moves to the part's pivot. */
    public void method_22703(class_4587 matrices) {
        // Only the pivot translation is applied in this stub; Minecraft's ModelPart also turns by
        // the part's pitch, yaw and roll and scales it, none of which this stub holds.
        matrices.method_46416(pivotX / 16.0f, pivotY / 16.0f, pivotZ / 16.0f);
    }

    public static class class_628 {
        public final float field_3645;
        public final float field_3644;
        public final float field_3643;
        public final float field_3648;
        public final float field_3647;
        public final float field_3646;

        public class_628(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
            this.field_3645 = minX;
            this.field_3644 = minY;
            this.field_3643 = minZ;
            this.field_3648 = maxX;
            this.field_3647 = maxY;
            this.field_3646 = maxZ;
        }
    }
}
