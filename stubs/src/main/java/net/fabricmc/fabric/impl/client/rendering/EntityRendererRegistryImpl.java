// Stand-in for Fabric API's EntityRendererRegistryImpl: the entity renderers mods register, built
// when the client builds its renderers.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistryImpl {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new ConcurrentHashMap<>();

    private EntityRendererRegistryImpl() {
    }

    public static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> factory) {
        FACTORIES.put(type, factory);
    }

    public static void forEach(BiConsumer<class_1299<?>, class_5617<?>> consumer) {
        FACTORIES.forEach(consumer);
    }
}
