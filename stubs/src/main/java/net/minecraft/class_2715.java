// Stand-in for Minecraft's BlockStatePredicate (intermediary class_2715): matches one block.
package net.minecraft;

import java.util.function.Predicate;

public record class_2715(class_2248 block) implements Predicate<class_2680> {
    public static class_2715 method_11758(class_2248 block) {
        return new class_2715(block);
    }

    @Override
    public boolean test(class_2680 state) {
        return state.method_27852(block);
    }
}
