// Stand-in for Minecraft's integrated server: one world, its players, the brewing recipes, the
// dynamic registries and a queue of tasks that other threads hand to the game thread.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1845;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.DynamicRegistryManager;

public class MinecraftServer {
    /** Where everything that happens in the game is printed. */
    public static volatile PrintStream out = System.out;

    private final DynamicRegistryManager registries = new DynamicRegistryManager();
    private final class_3218 world = new class_3218(this);
    private final class_3324 playerManager = new class_3324();
    private final class_1845 brewingRecipes;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer() {
        class_1845.class_9665 builder = new class_1845.class_9665();
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(builder);
        brewingRecipes = builder.method_59701();
    }

    public static void log(String line) {
        out.println(line);
    }

    public class_3218 getOverworld() {
        return world;
    }

    public DynamicRegistryManager getRegistryManager() {
        return registries;
    }

    public DynamicRegistryManager method_58576() {
        return registries;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_1845 getBrewingRecipeRegistry() {
        return brewingRecipes;
    }

    /** Runs the task on the game thread at the start of the next tick, and says that it waits. */
    public void execute(Runnable task) {
        tasks.add(task);
        log("[server] a task waits for the next tick");
    }

    public void tick() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
        world.tick();
    }
}
