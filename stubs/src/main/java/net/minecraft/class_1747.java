// Stand-in for Minecraft's BlockItem (intermediary class_1747): the item of a block.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
    public static final Map<class_2248, class_1792> field_8003 = new LinkedHashMap<>();

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        field_8003.put(block, this);
    }
}
