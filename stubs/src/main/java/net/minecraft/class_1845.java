// Stand-in for Minecraft's BrewingRecipeRegistry (intermediary class_1845): potion recipes from an
// input potion and an ingredient item to an output potion.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    private final List<Recipe> recipes;

    private class_1845(List<Recipe> recipes) {
        this.recipes = recipes;
    }

    private record Recipe(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
    }

    /** The potion stack brewed from the input potion stack and the ingredient, or empty. */
    public class_1799 craft(class_1799 ingredient, class_1799 input) {
        for (Recipe recipe : recipes) {
            if (recipe.input == input.getPotion() && ingredient.method_31574(recipe.ingredient)) {
                return class_1844.method_57400(input.method_7909(), recipe.output);
            }
        }
        return class_1799.field_8037;
    }

    public static class class_9665 {
        private final List<Recipe> recipes = new ArrayList<>();

        public void method_59705(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
            recipes.add(new Recipe(input, ingredient, output));
        }

        public class_1845 method_59701() {
            return new class_1845(List.copyOf(recipes));
        }
    }
}
