// Stand-in for Minecraft's SnowGolemEntityModel (intermediary class_608): head, upper body and
// lower body, each one cube, with the game's sizes and pivots in sixteenths of a block.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_608<T extends class_1297> extends class_583<T> {
    private final class_630 root = new class_630(0, 0, 0, List.of(), Map.of(
            "head", new class_630(0, 4, 0, List.of(new class_630.class_628(-4, -8, -4, 4, 0, 4)), Map.of()),
            "upper_body", new class_630(0, 13, 0, List.of(new class_630.class_628(-5, -10, -5, 5, 0, 5)), Map.of()),
            "lower_body", new class_630(0, 24, 0, List.of(new class_630.class_628(-6, -12, -6, 6, 0, 6)), Map.of())));

    public class_630 method_32008() {
        return root;
    }
}
