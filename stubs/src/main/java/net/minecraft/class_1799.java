// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item with a count, damage,
// enchantments and a potion, written to and read from NBT.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import net.minecraft.server.MinecraftServer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();
    private class_6880<class_1842> potion;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /**
     * The entity is ignored, so creative players lose items too, unlike the game, which skips the
     * decrement for them.
     */
    public void method_57008(int amount, class_1309 entity) {
        method_7934(amount);
    }

    public class_1799 method_7972() {
        // Copying an empty stack gives a new empty stack here, where the game returns its shared
        // empty stack.
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        copy.potion = potion;
        return copy;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    /** Whether two stacks hold the same item with the same damage, enchantments and potion. */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage && a.enchantments.equals(b.enchantments)
                && Objects.equals(a.potion, b.potion);
    }

    public boolean method_31573(TagKey<class_1792> tag) {
        return tag.contains(method_7909());
    }

    public int method_7914() {
        return item.getMaxCount();
    }

    /** Wears a damageable stack; when it is worn out it breaks and is used up. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Unlike the game, this ignores the slot, the Unbreaking enchantment and creative mode,
        // and the break is only printed instead of reaching the wearer.
        if (item.getMaxDamage() <= 0) {
            return;
        }
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            MinecraftServer.log("[break] " + this + " of " + entity + " breaks");
            method_7934(1);
            damage = 0;
        }
    }

    public int method_7935(class_1309 user) {
        return item.method_7881(this, user);
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return item.method_7861(this, world, user);
    }

    public Map<class_6880<class_1887>, Integer> getEnchantments() {
        return enchantments;
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public class_6880<class_1842> getPotion() {
        return potion;
    }

    public void setPotion(class_6880<class_1842> potion) {
        this.potion = potion;
    }

    /** Writes the stack; an empty stack cannot be written, as in the game. */
    public class_2520 method_57358(DynamicRegistryManager registries) {
        if (method_7960()) {
            throw new IllegalStateException("Cannot encode empty ItemStack");
        }
        // Flat id, count, damage, enchantments and potion keys are written here, while the game's
        // codec keeps all but id and count under a components compound.
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        nbt.method_10569("damage", damage);
        class_2487 levels = new class_2487();
        enchantments.forEach((e, level) -> levels.method_10569(e.key().method_29177().toString(), level));
        nbt.method_10566("enchantments", levels);
        if (potion != null) {
            nbt.method_10582("potion", potion.key().method_29177().toString());
        }
        return nbt;
    }

    /** Reads a stack; anything but a compound naming a known item gives nothing. */
    public static Optional<class_1799> method_57360(DynamicRegistryManager registries, class_2520 element) {
        if (!(element instanceof class_2487 nbt)) {
            return Optional.empty();
        }
        class_6880.class_6883<class_1792> item = class_7923.field_41178.entry(class_2960.parse(nbt.method_10558("id")));
        if (item == null || item.comp_349() == class_1802.field_8162) {
            return Optional.empty();
        }
        class_1799 stack = new class_1799(item.comp_349(), nbt.method_10550("count"));
        stack.damage = nbt.method_10550("damage");
        class_2487 levels = nbt.method_10562("enchantments");
        for (String id : levels.method_10541()) {
            class_2378<class_1887> registry = registries.method_30530(class_7924.field_41265);
            stack.enchantments.put(registry.entry(class_2960.parse(id)), levels.method_10550(id));
        }
        if (nbt.method_10545("potion")) {
            stack.potion = class_7923.field_41179.entry(class_2960.parse(nbt.method_10558("potion")));
        }
        return Optional.of(stack);
    }

    public static class_1799 method_57359(DynamicRegistryManager registries, class_2487 nbt) {
        return method_57360(registries, nbt).orElse(field_8037);
    }

    @Override
    public String toString() {
        if (method_7960()) {
            return "empty";
        }
        // Adds damage, enchantments and potion to the text, where the game prints only count and
        // item.
        StringBuilder out = new StringBuilder(count + " " + method_7909());
        if (damage > 0) {
            out.append(" damage ").append(damage).append('/').append(item.getMaxDamage());
        }
        enchantments.forEach((e, level) -> out.append(" [").append(e).append(' ').append(level).append(']'));
        if (potion != null) {
            out.append(" {").append(potion).append('}');
        }
        return out.toString();
    }
}
