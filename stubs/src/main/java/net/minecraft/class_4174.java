// Stand-in for Minecraft's FoodComponent (intermediary class_4174): nutrition, whether it may
// always be eaten, how long eating takes, and the effects it gives with their chances.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_4174(int nutrition, float saturation, boolean canAlwaysEat, int eatTicks, List<Effect> effects) {
    public record Effect(class_1293 effect, float chance) {
    }

    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private boolean alwaysEdible;
        private final List<Effect> effects = new ArrayList<>();

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(new Effect(effect, chance));
            return this;
        }

        public class_4174 method_19242() {
            // Eating time is fixed at 32 ticks here; Minecraft's builder defaults to the same 1.6
            // seconds, but its snack() halves it.
            return new class_4174(nutrition, nutrition * saturationModifier * 2, alwaysEdible, 32, List.copyOf(effects));
        }
    }
}
