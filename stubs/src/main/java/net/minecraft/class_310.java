// Stand-in for Minecraft's MinecraftClient (intermediary class_310): options, the player, the
// open screen, key bindings, entity renderers and the client tick.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.impl.client.rendering.EntityRendererRegistryImpl;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    /** The player this client plays; the stand-in's client and server share one world. */
    public class_1657 field_1724;
    public class_437 field_1755;
    private final class_918 itemRenderer = new class_918();
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, 400, 240);
        }
    }

    /** Builds the entity renderers, the game's and those mods registered, as a resource reload does. */
    public void reloadRenderers() {
        class_5617.class_5618 context = new class_5617.class_5618(itemRenderer);
        renderers.put(class_1299.PIG, new class_932(context));
        renderers.put(class_1299.SNOW_GOLEM, new class_948(context));
        EntityRendererRegistryImpl.forEach((type, factory) -> renderers.put(type, factory.create(context)));
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Renders every entity of the world where it stands. */
    @SuppressWarnings("unchecked")
    public void renderEntities(List<class_1297> entities) {
        for (class_1297 entity : entities) {
            MinecraftServer.log("[render] " + entity);
            class_897<class_1297> renderer = (class_897<class_1297>) renderers.get(entity.method_5864());
            if (renderer != null) {
                class_4587 matrices = new class_4587();
                matrices.method_46416((float) entity.method_23317(), (float) entity.method_23318(), (float) entity.method_23321());
                renderer.method_3936(entity, entity.method_36454(), 0, matrices, new class_4597() { }, 15728880);
            }
        }
    }
}
