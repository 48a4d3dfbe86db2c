// Stand-in for Minecraft's MushroomPlantBlock (intermediary class_2420): a mushroom; growing it into
// the huge mushroom of its feature key is not needed here.
package net.minecraft;

public class class_2420 extends class_2248 {
    public class_2420(class_5321<class_2975<?, ?>> featureKey, class_4970.class_2251 settings) {
        super(settings);
    }
}
