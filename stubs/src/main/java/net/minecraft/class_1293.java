// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): an effect with a
// duration in ticks (-1 lasts for ever) and an amplifier, that counts down.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1293 other) {
        this(other.type, other.duration, other.amplifier);
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    /** One tick passes; false once the effect has run out. */
    boolean tickDown() {
        // Only counts down: Minecraft's StatusEffectInstance update also applies the effect's
        // per-tick work (poison's damage, regeneration's healing), which never happens in this
        // stub.
        if (duration == -1) {
            return true;
        }
        return --duration > 0;
    }

    class_2487 writeNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", type.key().method_29177().toString());
        nbt.method_10569("duration", duration);
        nbt.method_10569("amplifier", amplifier);
        return nbt;
    }

    static class_1293 readNbt(class_2487 nbt) {
        return new class_1293(class_7923.field_41174.entry(class_2960.parse(nbt.method_10558("id"))),
                nbt.method_10550("duration"), nbt.method_10550("amplifier"));
    }

    @Override
    public String toString() {
        class_2960 id = type.key().method_29177();
        return Language.get(id.toTranslationKey("effect")) + " " + (amplifier + 1) + " (" + (duration == -1 ? "endless" : duration + " ticks") + ")";
    }
}
