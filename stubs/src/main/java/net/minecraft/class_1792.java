// Stand-in for Minecraft's Item (intermediary class_1792): stack size, durability, food, and the
// default use, eating and interaction of an item.
package net.minecraft;

/**
 * Keeps settings for stack size, durability and food; food items start eating, then feed the eater
 * and roll each effect's chance.
 */
public class class_1792 {
    private final int maxCount;
    private final int maxDamage;
    private final class_4174 food;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.food = settings.food;
    }

    public static class_1792 method_7867(class_2248 block) {
        return class_1747.field_8003.getOrDefault(block, class_1802.field_8162);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /** Food starts eating when the user may eat it; anything else does nothing. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (food == null) {
            return class_1271.method_22430(stack);
        }
        if (!user.method_7332(food.canAlwaysEat())) {
            return class_1271.method_22431(stack);
        }
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    /** Eating ends: the eater is fed, gets the food's effects by their chances, and one is used. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (food != null) {
            if (user instanceof class_1657 player) {
                player.eat(food);
            }
            for (class_4174.Effect effect : food.effects()) {
                // Rolled on client worlds too; Minecraft applies food effects only on the server.
                if (world.method_8409().method_43057() < effect.chance()) {
                    user.method_6092(new class_1293(effect.effect()));
                }
            }
            // Minecraft's eating also plays a sound and counts a stat; this stub skips both.
            stack.method_57008(1, user);
        }
        return stack;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return food != null ? food.eatTicks() : 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return food != null ? class_1839.field_8946 : class_1839.field_8952;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;
        private class_4174 food;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }
    }
}
