// Stand-in for Minecraft's DamageSource (intermediary class_1282): a damage type and who dealt it.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public String getName() {
        return type.comp_349().comp_1242();
    }

    /** "death.attack.<message id>" with the killed one's name and, if any, the killer's. */
    public class_2561 method_5506(class_1309 killed) {
        String key = "death.attack." + getName();
        class_1297 killer = attacker != null ? attacker : source;
        return killer == null ? class_2561.method_43469(key, killed.method_5477())
                : class_2561.method_43469(key + ".player", killed.method_5477(), killer.method_5477());
    }
}
