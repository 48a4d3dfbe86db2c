// Stand-in for Minecraft's TagKey: a named tag and, in place of the tag's data file, its members.
package net.minecraft;

import java.util.Set;

public final class TagKey<T> {
    private final class_2960 id;
    private final Set<T> members;

    private TagKey(class_2960 id, Set<T> members) {
        this.id = id;
        this.members = members;
    }

    @SafeVarargs
    public static <T> TagKey<T> of(String id, T... members) {
        return new TagKey<>(class_2960.parse(id), Set.of(members));
    }

    public boolean contains(T value) {
        return members.contains(value);
    }

    @Override
    public String toString() {
        return "#" + id;
    }
}
