// Stand-in for Minecraft's PotionItem: drinking gives the potion's effects and leaves a bottle.
package net.minecraft;

public class PotionItem extends class_1792 {
    public PotionItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Unlike Minecraft, this also runs on the client, skips custom effects and adds instant
        // effects as lasting ones.
        if (stack.getPotion() != null) {
            for (class_1293 effect : stack.getPotion().comp_349().method_8049()) {
                user.method_6092(new class_1293(effect));
            }
        }
        if (user instanceof class_1657 player) {
            return class_5328.method_30270(stack, player, new class_1799(class_1802.GLASS_BOTTLE), false);
        }
        stack.method_57008(1, user);
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950;
    }
}
