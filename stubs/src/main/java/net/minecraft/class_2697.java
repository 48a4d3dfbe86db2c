// Stand-in for Minecraft's BlockPatternBuilder (intermediary class_2697): aisles of rows of
// characters, each character standing for a block test.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_2697 {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<class_2694>> keys = new HashMap<>();

    public static class_2697 method_11701() {
        return new class_2697();
    }

    public class_2697 method_11702(String... rows) {
        aisles.add(rows);
        return this;
    }

    public class_2697 method_11700(char key, Predicate<class_2694> test) {
        keys.put(key, test);
        return this;
    }

    public class_2700 method_11704() {
        return new class_2700(aisles, keys);
    }
}
