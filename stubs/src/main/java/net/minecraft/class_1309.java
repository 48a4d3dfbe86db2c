// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health with invulnerability
// ticks, death, status effects that count down, equipment, item use and attributes.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.MinecraftServer;

public abstract class class_1309 extends class_1297 implements class_8149 {
    private static final class_2940<Float> HEALTH = class_2945.method_12791(class_1309.class, class_2943.field_13320);

    private final Map<class_6880<class_1291>, class_1293> field_6280 = new ConcurrentHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<EntityAttribute>, EntityAttributeInstance> attributes = new ConcurrentHashMap<>();
    public float field_6283;
    private float lastDamageTaken;
    private boolean dead;
    private int deathTime;
    private class_1268 activeHand;
    private class_1799 activeStack = class_1799.field_8037;
    private int itemUseTimeLeft;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes.put(class_5134.field_23716, new EntityAttributeInstance(20));
        attributes.put(class_5134.field_23719, new EntityAttributeInstance(0.1));
        for (class_1304 slot : class_1304.values()) {
            equipment.put(slot, class_1799.field_8037);
        }
    }

    /** Sets the base maximum health and fills the health to it. */
    protected void setMaxHealth(float maxHealth) {
        attributes.get(class_5134.field_23716).method_6192(maxHealth);
        method_6033(maxHealth);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(HEALTH, 20f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (dead && !(this instanceof class_1657) && ++deathTime >= 20) {
            // The removal after 20 death ticks comes without the death particles the game sends at
            // that point.
            method_31472();
        }
        field_6283 = method_36454();
        if (field_6008 > 0) {
            field_6008--;
        }
        Iterator<class_1293> effects = field_6280.values().iterator();
        while (effects.hasNext()) {
            class_1293 effect = effects.next();
            if (!effect.tickDown()) {
                effects.remove();
                method_6129(effect);
            }
        }
        if (activeHand != null && --itemUseTimeLeft <= 0) {
            class_1268 hand = activeHand;
            class_1799 used = activeStack;
            activeHand = null;
            activeStack = class_1799.field_8037;
            method_6122(hand, used.method_7910(method_37908(), this));
        }
    }

    public float method_6032() {
        return field_6011.method_12789(HEALTH);
    }

    public void method_6033(float health) {
        field_6011.method_12778(HEALTH, Math.max(0, Math.min(health, method_6063())));
    }

    public float method_6063() {
        return (float) attributes.get(class_5134.field_23716).method_6194();
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !dead;
    }

    /**
     * Applies damage as the game does: within the invulnerability ticks only the part of a hit
     * above the last one lands, so an equal second hit is ignored.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || dead || amount <= 0) {
            return false;
        }
        // Unlike Minecraft's damage, no armour, enchantment or resistance effect lowers the
        // amount, no knockback follows, and no source is refused for invulnerability.
        float dealt;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) {
                MinecraftServer.log(this + " ignores " + amount + " damage (" + source.getName() + ")");
                return false;
            }
            dealt = amount - lastDamageTaken;
        } else {
            field_6008 = 20;
            dealt = amount;
        }
        lastDamageTaken = amount;
        method_6033(method_6032() - dealt);
        MinecraftServer.log(this + " takes " + dealt + " damage (" + source.getName() + "), health " + method_6032());
        if (method_6032() <= 0) {
            method_6078(source);
        }
        return true;
    }

    public void method_6078(class_1282 source) {
        if (dead) {
            return;
        }
        dead = true;
        // Nothing drops. Minecraft's onDeath also drops loot and experience and credits the
        // killer; here only the log line and Fabric's AFTER_DEATH event follow.
        MinecraftServer.log("[death] " + source.method_5506(this).getString());
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return field_6280.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return field_6280.get(effect);
    }

    public Collection<class_1293> method_6026() {
        return field_6280.values();
    }

    /** Adds the effect, or lets it replace a weaker or shorter one of the same kind. */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = field_6280.get(effect.method_5579());
        // Minecraft also refuses effects the entity cannot have. When a stronger effect arrives,
        // the game keeps a longer weaker one hidden for later; here the old one is simply
        // replaced.
        if (old != null && (old.method_5578() > effect.method_5578() || old.method_5578() == effect.method_5578()
                && (old.method_5584() == -1 || effect.method_5584() != -1 && old.method_5584() >= effect.method_5584()))) {
            return false;
        }
        field_6280.put(effect.method_5579(), effect);
        MinecraftServer.log(this + " gains " + effect);
        return true;
    }

    public boolean method_6012() {
        if (method_37908().field_9236) {
            return false;
        }
        Iterator<class_1293> effects = field_6280.values().iterator();
        while (effects.hasNext()) {
            method_6129(effects.next());
            effects.remove();
        }
        // Always true off the client, even with no effects, while Minecraft's clearStatusEffects
        // returns true only if it removed one.
        return true;
    }

    protected void method_6129(class_1293 effect) {
        MinecraftServer.log(this + " loses " + effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.get(slot);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(method_56079(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(method_56079(hand), stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    /** The armour, feet first. */
    @Override
    public Iterable<class_1799> method_5661() {
        return List.of(equipment.get(class_1304.field_6166), equipment.get(class_1304.field_6172),
                equipment.get(class_1304.field_6174), equipment.get(class_1304.field_6169));
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        activeHand = hand;
        activeStack = stack;
        itemUseTimeLeft = stack.method_7935(this);
    }

    public boolean method_6115() {
        return activeHand != null;
    }

    public EntityAttributeInstance method_5996(class_6880<EntityAttribute> attribute) {
        return attributes.get(attribute);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", method_6032());
        class_2499 effects = new class_2499();
        for (class_1293 effect : field_6280.values()) {
            effects.add(effect.writeNbt());
        }
        nbt.method_10566("active_effects", effects);
        class_2487 items = new class_2487();
        equipment.forEach((slot, stack) -> {
            if (!stack.method_7960()) {
                items.method_10566(slot.toString(), stack.method_57358(method_56673()));
            }
        });
        nbt.method_10566("Equipment", items);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        field_6011.method_12778(HEALTH, nbt.method_10583("Health"));
        field_6280.clear();
        for (class_2520 element : nbt.method_10554("active_effects", class_2520.COMPOUND_TYPE)) {
            class_1293 effect = class_1293.readNbt((class_2487) element);
            field_6280.put(effect.method_5579(), effect);
        }
        class_2487 items = nbt.method_10562("Equipment");
        for (class_1304 slot : class_1304.values()) {
            equipment.put(slot, class_1799.method_57359(method_56673(), items.method_10562(slot.toString())));
        }
    }
}
