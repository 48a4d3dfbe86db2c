// Stand-in for Minecraft's DataTracker (intermediary class_2945): the tracked values of one
// entity. Only keys added by the entity's builder may be read or written, and the builder must add
// every key that the entity's classes declare.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class class_2945 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Map<Class<?>, List<class_2940<?>>> DECLARED = new IdentityHashMap<>();

    private final class_1297 owner;
    private final Map<class_2940<?>, Object> values;

    private class_2945(class_1297 owner, Map<class_2940<?>, Object> values) {
        this.owner = owner;
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, TrackedDataHandler<T> handler) {
        // Ids come from one counter shared by all classes; the game numbers a class's keys after
        // its superclass's and caps them at 254.
        class_2940<T> key = new class_2940<>(NEXT_ID.getAndIncrement(), handler);
        synchronized (DECLARED) {
            DECLARED.computeIfAbsent(entityClass, c -> new ArrayList<>()).add(key);
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException(key + " was never registered for " + owner.getClass().getSimpleName());
        }
        return (T) values.get(key);
    }

    public synchronized <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException(key + " was never registered for " + owner.getClass().getSimpleName());
        }
        // Stores the value without telling the owner; the game's set marks a changed value dirty
        // and calls the entity's onTrackedDataSet.
        values.put(key, value);
    }

    /** Collects the keys and default values of a new entity's tracker. */
    public static class class_9222 {
        private final class_1297 owner;
        private final Map<class_2940<?>, Object> values = new IdentityHashMap<>();

        public class_9222(class_1297 owner) {
            this.owner = owner;
        }

        public <T> class_9222 method_56912(class_2940<T> key, T defaultValue) {
            if (values.containsKey(key)) {
                throw new IllegalArgumentException("Duplicate tracked data " + key);
            }
            values.put(key, defaultValue);
            return this;
        }

        public class_2945 method_56914() {
            for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
                synchronized (DECLARED) {
                    for (class_2940<?> key : DECLARED.getOrDefault(c, List.of())) {
                        if (!values.containsKey(key)) {
                            throw new IllegalStateException(owner.getClass().getSimpleName() + " has not defined tracked data " + key);
                        }
                    }
                }
            }
            return new class_2945(owner, values);
        }
    }
}
