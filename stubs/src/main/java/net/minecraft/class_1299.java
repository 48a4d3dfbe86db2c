// Stand-in for Minecraft's EntityType (intermediary class_1299): creates entities of one kind and
// knows their size and name. The game's entity types the mod and the stand-in use are here.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> PLAYER = register("player", class_1300.<class_3222>method_5903((t, w) -> null, class_1311.field_17715).method_17687(0.6f, 1.8f));
    public static final class_1299<class_1452> PIG = register("pig", class_1300.method_5903(class_1452::new, class_1311.field_6294).method_17687(0.9f, 0.9f));
    public static final class_1299<class_1472> SHEEP = register("sheep", class_1300.method_5903(class_1472::new, class_1311.field_6294).method_17687(0.9f, 1.3f));
    public static final class_1299<class_1473> SNOW_GOLEM = register("snow_golem", class_1300.method_5903(class_1473::new, class_1311.field_17715).method_17687(0.7f, 1.9f));
    /**
     * Zombie, skeleton, creeper and breeze are all plain class_1588 here. None of the behaviour of
     * their own classes in the game, such as a creeper's explosion, exists.
     */
    public static final class_1299<class_1588> field_6051 = register("zombie", class_1300.method_5903(class_1588::new, class_1311.field_6302).method_17687(0.6f, 1.95f));
    public static final class_1299<class_1588> field_6137 = register("skeleton", class_1300.method_5903(class_1588::new, class_1311.field_6302).method_17687(0.6f, 1.99f));
    public static final class_1299<class_1588> field_6046 = register("creeper", class_1300.method_5903(class_1588::new, class_1311.field_6302).method_17687(0.6f, 1.7f));
    public static final class_1299<class_1588> field_47244 = register("breeze", class_1300.method_5903(class_1588::new, class_1311.field_6302).method_17687(0.6f, 1.77f));
    public static final class_1299<class_4836> field_22281 = register("piglin", class_1300.method_5903(class_4836::new, class_1311.field_6302).method_17687(0.6f, 1.95f));
    public static final class_1299<class_1545> BLAZE = register("blaze", class_1300.method_5903(class_1545::new, class_1311.field_6302).method_17687(0.6f, 1.8f));
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1300.method_5903(class_1538::new, class_1311.field_17715).method_17687(0, 0));
    public static final class_1299<class_1542> ITEM = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25f, 0.25f));
    public static final class_1299<class_1686> field_6045 = register("potion", class_1300.method_5903(class_1686::new, class_1311.field_17715).method_17687(0.25f, 0.25f));
    public static final class_1299<class_1680> SNOWBALL = register("snowball", class_1300.<class_1680>method_5903(class_1680::new, class_1311.field_17715).method_17687(0.25f, 0.25f));
    public static final class_1299<ArrowEntity> ARROW = register("arrow", class_1300.method_5903(ArrowEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f));
    public static final class_1299<class_1677> SMALL_FIREBALL = register("small_fireball", class_1300.method_5903(class_1677::new, class_1311.field_17715).method_17687(0.3125f, 0.3125f));
    public static final class_1299<class_1687> WITHER_SKULL = register("wither_skull", class_1300.method_5903(class_1687::new, class_1311.field_17715).method_17687(0.3125f, 0.3125f));
    public static final class_1299<class_8956> WIND_CHARGE = register("wind_charge", class_1300.<class_8956>method_5903(class_8956::new, class_1311.field_17715).method_17687(0.3125f, 0.3125f));

    private final class_4049<T> factory;
    private final float width;
    private final float height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.parse(id), builder.method_5905(id));
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public class_2561 method_5897() {
        return class_2561.method_43471(class_7923.field_41177.method_10221(this).toTranslationKey("entity"));
    }

    /** The box an entity of this type would fill standing at the position. */
    public Box method_58629(double x, double y, double z) {
        return new Box(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            // The spawn group is ignored, unlike Minecraft's builder, which keeps it as the type's
            // spawn group; no type made here has one.
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height);
        }
    }
}
