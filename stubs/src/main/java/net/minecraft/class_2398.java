// Stand-in for Minecraft's ParticleTypes (intermediary class_2398). Where the mod's constant does
// not make its particle plain, the id is chosen here.
package net.minecraft;

public final class class_2398 {
    public static final class_2396<class_2392> field_11218 = new class_2396<>("minecraft:item");
    public static final class_2396<?> field_22247 = new class_2396<>("minecraft:item_snowball");
    public static final class_2396<?> field_46763 = new class_2396<>("minecraft:dust_pillar");
    public static final class_2396<?> field_11203 = new class_2396<>("minecraft:explosion");
    public static final class_2396<?> POOF = new class_2396<>("minecraft:poof");

    private class_2398() {
    }
}
