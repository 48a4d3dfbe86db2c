// Stand-in for Minecraft's Registry (intermediary class_2378): registers values by id and looks
// them up by id, value or key. A dynamic registry loads missing entries from the data files
// (data/<namespace>/<registry>/<path>.json) on the class path.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Function<JsonObject, T> dataReader;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this(key, null);
    }

    public class_2378(class_5321<? extends class_2378<T>> key, Function<JsonObject, T> dataReader) {
        this.key = key;
        this.dataReader = dataReader;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.add(id, value);
        return value;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.add(id, value);
    }

    /**
     * Nothing freezes this registry, so adding works at any time; the game throws once a registry
     * is frozen.
     */
    private synchronized class_6880.class_6883<T> add(class_2960 id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration of " + id + " in " + key.method_29177());
        }
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(class_5321.method_29179(key, id), value);
        byId.put(id, entry);
        byValue.put(value, entry);
        return entry;
    }

    /** The entry for an id, read from the data files first when this registry is dynamic. */
    public synchronized class_6880.class_6883<T> entry(class_2960 id) {
        class_6880.class_6883<T> entry = byId.get(id);
        // The game fills a dynamic registry when data packs load; this stub reads a missing id's
        // JSON from the class path the first time that id is looked up.
        if (entry == null && dataReader != null) {
            String path = "data/" + id.method_12836() + "/" + key.method_29177().method_12832() + "/" + id.method_12832() + ".json";
            try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
                if (in != null) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    entry = add(id, dataReader.apply(json));
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Cannot read " + path, e);
            }
        }
        return entry;
    }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = entry(id);
        return entry == null ? null : entry.comp_349();
    }

    public synchronized class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry == null ? null : entry.key().method_29177();
    }

    /** The entry of a key; a key with no entry is an error, as in the game. */
    public class_6880.class_6883<T> method_40290(class_5321<T> entryKey) {
        class_6880.class_6883<T> entry = entry(entryKey.method_29177());
        if (entry == null) {
            throw new IllegalStateException("Missing key in " + key.method_29177() + ": " + entryKey.method_29177());
        }
        return entry;
    }

    public synchronized Collection<class_6880.class_6883<T>> entries() {
        return java.util.List.copyOf(byId.values());
    }

    public class_5321<? extends class_2378<T>> key() {
        return key;
    }
}
