// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a registered value and its key.
package net.minecraft;

import java.util.function.Predicate;

public interface class_6880<T> {
    T comp_349();

    class_5321<T> key();

    default boolean method_40224(Predicate<class_5321<T>> predicate) {
        return predicate.test(key());
    }

    default boolean method_40225(class_5321<T> key) {
        return key() == key;
    }

    /** A reference held by a registry: the entry of one registered value. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public class_5321<T> key() {
            return key;
        }

        @Override
        public String toString() {
            return key.method_29177().toString();
        }
    }
}
