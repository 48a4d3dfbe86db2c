// Stand-in for Minecraft's CachedBlockPosition (intermediary class_2694): a block position in a
// world, tested by block patterns.
package net.minecraft;

import java.util.function.Predicate;

public record class_2694(class_1937 world, class_2338 pos) {
    public class_2680 method_11681() {
        return world.method_8320(pos);
    }

    public static Predicate<class_2694> method_11678(Predicate<class_2680> statePredicate) {
        return cached -> statePredicate.test(cached.method_11681());
    }
}
