// Stand-in for Minecraft's ItemEnchantmentsComponent: the enchantments of a stack and their levels.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public class ItemEnchantmentsComponent {
    private final Map<class_6880<class_1887>, Integer> levels;

    public ItemEnchantmentsComponent(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = Map.copyOf(levels);
    }

    public Set<class_6880<class_1887>> method_57534() {
        return levels.keySet();
    }
}
