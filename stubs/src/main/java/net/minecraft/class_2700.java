// Stand-in for Minecraft's BlockPattern (intermediary class_2700): finds the pattern standing
// upright around a block, facing any of the four horizontal directions. In an aisle the first row
// is the top one.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_2700 {
    private static final class_2350[] FACINGS = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};

    private final List<String[]> aisles;
    private final Map<Character, Predicate<class_2694>> keys;

    class_2700(List<String[]> aisles, Map<Character, Predicate<class_2694>> keys) {
        this.aisles = aisles;
        this.keys = keys;
    }

    /** The match that includes the position, or null. */
    public class_2702 method_11708(class_1937 world, class_2338 pos) {
        for (int f = 0; f < FACINGS.length; f++) {
            class_2350 forwards = FACINGS[f];
            class_2350 right = FACINGS[(f + 1) % 4];
            for (int i = 0; i < aisles.size(); i++) {
                for (int j = 0; j < aisles.get(i).length; j++) {
                    for (int k = 0; k < aisles.get(i)[j].length(); k++) {
                        class_2338 origin = offset(pos, forwards, right, -i, j, -k);
                        if (matches(world, origin, forwards, right)) {
                            return new class_2702(origin, forwards);
                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(class_1937 world, class_2338 origin, class_2350 forwards, class_2350 right) {
        for (int i = 0; i < aisles.size(); i++) {
            for (int j = 0; j < aisles.get(i).length; j++) {
                for (int k = 0; k < aisles.get(i)[j].length(); k++) {
                    Predicate<class_2694> test = keys.get(aisles.get(i)[j].charAt(k));
                    if (test != null && !test.test(new class_2694(world, offset(origin, forwards, right, i, -j, k)))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static class_2338 offset(class_2338 pos, class_2350 forwards, class_2350 right, int along, int up, int across) {
        Vec3i f = forwards.method_10163();
        Vec3i r = right.method_10163();
        return pos.method_10069(f.method_10263() * along + r.method_10263() * across, up, f.method_10260() * along + r.method_10260() * across);
    }

    /** Where a found pattern starts and which way it faces. */
    public record class_2702(class_2338 frontTopLeft, class_2350 forwards) {
    }
}
