// Stand-in for Minecraft's DamageSources: damage sources of the game's damage types.
package net.minecraft;

public class DamageSources {
    private final class_2378<class_8110> types;

    public DamageSources(DynamicRegistryManager registries) {
        this.types = registries.method_30530(class_7924.field_42534);
    }

    private class_1282 create(String type, class_1297 source, class_1297 attacker) {
        return new class_1282(types.method_40290(class_5321.method_29179(class_7924.field_42534, class_2960.parse(type))), source, attacker);
    }

    public class_1282 method_48830() {
        return create("generic", null, null);
    }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) {
        return create("thrown", source, attacker);
    }

    public class_1282 playerAttack(class_1657 player) {
        return create("player_attack", player, player);
    }

    public class_1282 explosion(class_1297 source) {
        return create("explosion", source, null);
    }

    public class_1282 lightning() {
        return create("lightning_bolt", null, null);
    }

    /**
     * With a null attacker Minecraft uses the unattributed_fireball type, while this stub always
     * uses fireball.
     */
    public class_1282 fireball(class_1297 source, class_1297 attacker) {
        return create("fireball", source, attacker);
    }

    public class_1282 arrow(class_1297 source, class_1297 attacker) {
        return create("arrow", source, attacker);
    }

    public class_1282 witherSkull(class_1297 source, class_1297 attacker) {
        return create("wither_skull", source, attacker);
    }

    public class_1282 windCharge(class_1297 source, class_1297 attacker) {
        return create("wind_charge", source, attacker);
    }
}
