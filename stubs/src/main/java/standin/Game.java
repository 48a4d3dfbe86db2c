// The stand-in game: loads the mods from fabric.mod.json (main, then client entrypoints; modmenu
// kept for the options screen), makes a world with one player and then carries out typed commands,
// one a line, printing what happens. The commands stand in for a player's hands and keys; "help"
// lists them.
package standin;

import com.mojang.authlib.GameProfile;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.terraformersmc.modmenu.gui.ModsScreen;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.impl.client.rendering.EntityRendererRegistryImpl;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.Language;
import net.minecraft.Widget;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1844;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_342;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7471;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8791;
import net.minecraft.server.MinecraftServer;

public class Game {
    private static final String HELP = """
            give <item> [count] [potion]   into the main hand
            enchant <enchantment> <level>  the held item
            wear                           moves the held item to the head slot
            effect <effect> <ticks> [amplifier]
            setblock <x> <y> <z> <block>
            summon <entity> <x> <y> <z> [<vx> <vy> <vz>]
            use                            uses the held item, finishing after its use time
            useon <entity>                 uses the held item on an entity
            useblock <x> <y> <z> [face]    uses the held item on a block
            break <x> <y> <z>
            damage <entity> <amount>       as the /damage command does
            attack <entity>
            ride <entity> | dismount | sneak on|off | look <yaw> <pitch>
            press <key binding>            then one client tick
            chat <message>
            tick [n] | wait <milliseconds>
            brew <ingredient>              brews the held potion
            options | widgets | type <n> [text] | click <n> | close
            render | reload | nbt <entity> | status | quit
            An entity is its number, or "me" for the player.""";

    private static ModMenuApi modMenu;

    private final PrintStream out;
    private final class_310 client = new class_310();
    private final MinecraftServer server;
    private final class_3218 world;
    private class_3222 player;

    private Game(PrintStream out) {
        this.out = out;
        MinecraftServer.out = out;
        server = new MinecraftServer();
        world = server.getOverworld();
        client.reloadRenderers();
        join(new class_3222(server, world, new GameProfile("Player"), new class_8791("en_us")));
        out.println("[load] " + player + " joined a new world");
    }

    /**
     * Loads the mods (once a JVM, since they register into the game, as the game starts once) and
     * makes a new world with one player.
     */
    public static synchronized Game start(PrintStream out) {
        if (modMenu == null) {
            MinecraftServer.out = out;
            FabricLoader loader = FabricLoader.getInstance();
            List<String> namespaces = new ArrayList<>(List.of("minecraft"));
            namespaces.addAll(loader.getModIds());
            Language.load(namespaces);
            loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
            modMenu = loader.getEntrypoints("modmenu", ModMenuApi.class).get(0);
            printLoaded(out, loader.getModIds());
        }
        return new Game(out);
    }

    public static void main(String[] args) throws Exception {
        Game game = start(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            game.run(line);
        }
        System.exit(0);
    }

    private void join(class_3222 joining) {
        player = joining;
        world.method_8649(joining);
        server.method_3760().method_14571().add(joining);
        client.field_1724 = joining;
    }

    private static void printLoaded(PrintStream out, List<String> modIds) {
        out.println("[load] mods " + modIds + ": main and client entrypoints ran; game folder " + FabricLoader.getInstance().getGameDir());
        printRegistry(out, "effect", class_7923.field_41174, modIds);
        printRegistry(out, "potion", class_7923.field_41179, modIds);
        printRegistry(out, "block", class_7923.field_41175, modIds);
        printRegistry(out, "item", class_7923.field_41178, modIds);
        printRegistry(out, "entity type", class_7923.field_41177, modIds);
        for (class_6880.class_6883<class_1761> group : class_7923.ITEM_GROUP.entries()) {
            // Each tab is emptied before the event, so only what mods add is printed; in the game
            // the event runs after the tab's own vanilla entries are collected.
            group.comp_349().getDisplayStacks().clear();
            ItemGroupEvents.modifyEntriesEvent(group.key()).invoker().modifyEntries(new FabricItemGroupEntries(group.comp_349().getDisplayStacks()));
            out.println("[item group] " + group + ": " + group.comp_349().getDisplayStacks());
        }
        KeyBindingHelper.getKeyBindings().forEach(key -> out.println("[key binding] " + key));
        EntityRendererRegistryImpl.forEach((type, factory) -> out.println("[entity renderer] " + class_7923.field_41177.method_10221(type)));
    }

    private static void printRegistry(PrintStream out, String name, class_2378<?> registry, List<String> modIds) {
        List<String> ids = registry.entries().stream().map(e -> e.key().method_29177())
                .filter(id -> modIds.contains(id.method_12836())).map(class_2960::toString).toList();
        out.println("[registry] " + name + ": " + ids);
    }

    /** Carries out one command line; a wrong command is reported and the game goes on. */
    public void run(String line) {
        String[] args = line.trim().split("\\s+");
        if (args[0].isEmpty() || args[0].startsWith("#")) {
            return;
        }
        out.println("> " + line.trim());
        try {
            command(args, line.trim());
        } catch (RuntimeException e) {
            out.println("error: " + e);
        }
    }

    private void command(String[] a, String line) {
        switch (a[0]) {
            case "help" -> out.println(HELP);
            case "give" -> {
                class_1792 item = lookup(class_7923.field_41178, a[1]);
                class_1799 stack = a.length > 3 ? class_1844.method_57400(item, class_7923.field_41179.entry(class_2960.parse(a[3]))) : new class_1799(item);
                stack.method_7939(a.length > 2 ? Integer.parseInt(a[2]) : 1);
                player.method_6122(class_1268.field_5808, stack);
                out.println("main hand: " + stack);
            }
            case "enchant" -> {
                var enchantment = world.method_30349().method_30530(class_7924.field_41265).entry(class_2960.parse(a[1]));
                if (enchantment == null) {
                    throw new IllegalArgumentException("no enchantment " + a[1]);
                }
                if (player.method_6047().method_7960()) {
                    throw new IllegalArgumentException("nothing in the main hand to enchant");
                }
                // Any level goes onto any item here; the /enchant command refuses items the
                // enchantment does not fit and levels above its maximum.
                player.method_6047().method_7978(enchantment, Integer.parseInt(a[2]));
                out.println("main hand: " + player.method_6047());
            }
            case "wear" -> {
                player.method_5673(class_1304.field_6169, player.method_6047());
                player.method_6122(class_1268.field_5808, class_1799.field_8037);
                out.println("head: " + player.method_6118(class_1304.field_6169));
            }
            // The duration is read in ticks here, where /effect give takes seconds (20 ticks
            // each).
            case "effect" -> player.method_6092(new class_1293(class_7923.field_41174.entry(class_2960.parse(a[1])),
                    Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0));
            case "setblock" -> world.method_8501(pos(a, 1), lookup(class_7923.field_41175, a[4]).method_9564());
            case "summon" -> summon(a);
            case "use" -> use();
            case "useon" -> {
                class_1297 target = entity(a[1]);
                class_1269 result = target.method_5688(player, class_1268.field_5808);
                if (!result.method_23665() && target instanceof class_1309 living) {
                    class_1799 stack = player.method_6047();
                    result = stack.method_7909().method_7847(stack, player, living, class_1268.field_5808);
                }
                out.println("use on " + target + ": " + result + "; main hand: " + player.method_6047());
            }
            case "useblock" -> {
                class_2338 pos = pos(a, 1);
                class_2350 face = a.length > 4 ? class_2350.byName(a[4]) : class_2350.field_11036;
                class_243 at = pos.method_46558().method_1019(class_243.method_24954(face.method_10163()).method_1021(0.5));
                class_3965 hit = new class_3965(at, face, pos);
                class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, hit);
                // On PASS only the item's useOnBlock runs; in the game the block's own use (a door
                // or lever, say) is tried before the item.
                if (result == class_1269.field_5811) {
                    result = player.method_6047().method_7909().method_7884(new class_1838(player, class_1268.field_5808, hit));
                }
                out.println("use on block " + pos + ": " + result + "; main hand: " + player.method_6047());
            }
            case "break" -> breakBlock(pos(a, 1));
            case "damage" -> out.println("damaged: " + entity(a[1]).method_5643(world.method_48963().method_48830(), Float.parseFloat(a[2])));
            case "attack" -> player.method_7324(entity(a[1]));
            case "ride" -> out.println("riding: " + player.method_5804(entity(a[1])));
            case "dismount" -> player.method_5848();
            case "sneak" -> player.method_5660(a[1].equals("on"));
            case "look" -> {
                player.method_36456(Float.parseFloat(a[1]));
                player.method_36457(Float.parseFloat(a[2]));
            }
            case "press" -> {
                class_304 key = KeyBindingHelper.getKeyBindings().stream().filter(k -> k.method_1431().equals(a[1])).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("no key binding " + a[1]));
                key.press();
                client.tick();
            }
            case "chat" -> {
                String message = line.substring(4).trim();
                out.println("<" + player.method_5477().getString() + "> " + message);
                // Only CHAT_MESSAGE fires; the server would first let ALLOW_CHAT_MESSAGE cancel
                // the message and would send it to the players.
                ServerMessageEvents.CHAT_MESSAGE.invoker().onChatMessage(new class_7471(class_2561.method_43470(message)), player,
                        new class_2556.class_7602(player.method_5477()));
            }
            case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
            case "wait" -> sleep(Long.parseLong(a[1]));
            case "brew" -> {
                class_1799 brewed = server.getBrewingRecipeRegistry().craft(new class_1799(lookup(class_7923.field_41178, a[1])), player.method_6047());
                if (brewed.method_7960()) {
                    throw new IllegalArgumentException("nothing brews from " + player.method_6047() + " and " + a[1]);
                }
                player.method_6122(class_1268.field_5808, brewed);
                out.println("brewed: " + brewed);
            }
            case "options" -> {
                client.method_1507(new ModsScreen());
                client.method_1507(modMenu.getModConfigScreenFactory().create(client.field_1755));
                printScreen();
            }
            case "widgets" -> printScreen();
            case "type" -> {
                class_342 field = (class_342) widget(a[1]);
                field.method_1852(a.length > 2 ? line.split("\\s+", 3)[2] : "");
                out.println("typed: " + field);
            }
            case "click" -> {
                class_4185 button = (class_4185) widget(a[1]);
                button.method_25306();
                out.println("clicked: " + button);
            }
            case "close" -> {
                client.field_1755.method_25419();
                out.println("screen: " + (client.field_1755 == null ? "none" : client.field_1755.method_25440().getString()));
            }
            case "render" -> client.renderEntities(world.getEntities());
            case "reload" -> reload();
            case "nbt" -> out.println(entity(a[1]).method_5647(new class_2487()));
            case "status" -> status();
            default -> throw new IllegalArgumentException("unknown command " + a[0] + "; try help");
        }
    }

    private void summon(String[] a) {
        class_1299<?> type = lookup(class_7923.field_41177, a[1]);
        class_1297 entity = type.method_5883(world);
        if (entity == null) {
            throw new IllegalArgumentException(a[1] + " cannot be summoned");
        }
        entity.method_5808(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
        if (a.length > 7) {
            entity.method_18800(Double.parseDouble(a[5]), Double.parseDouble(a[6]), Double.parseDouble(a[7]));
        }
        if (entity instanceof class_1308 mob) {
            mob.method_5943(world, world.method_8404(entity.method_24515()), class_3730.field_16462, null);
        }
        world.method_8649(entity);
        out.println("summoned #" + entity.method_5628());
    }

    private void use() {
        class_1792 item = player.method_6047().method_7909();
        if (player.method_7357().method_7904(item)) {
            out.println(item + " is cooling down");
            return;
        }
        class_1271<class_1799> result = item.method_7836(world, player, class_1268.field_5808);
        player.method_6122(class_1268.field_5808, result.method_5466());
        out.println("use " + item + ": " + result.method_5467());
        int ticks = 0;
        // Gives up after 1000 ticks, while in the game an item such as a bow stays in use for as
        // long as the key is held.
        while (player.method_6115() && ticks < 1000) {
            tick(1);
            ticks++;
        }
        if (ticks > 0) {
            out.println("used for " + ticks + " ticks; main hand: " + player.method_6047());
        }
    }

    private void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // The block entity argument is null even where the block has one; the game passes the one
        // at pos.
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, null)) {
            out.println("breaking " + state + " at " + pos + " was cancelled");
            return;
        }
        state.method_26204().method_9576(world, pos, state, player);
        // No AFTER event, drops or tool wear follow here, unlike a break in the game.
        world.method_8650(pos, false);
        out.println("broke " + state + " at " + pos);
    }

    /** One game tick: the server's, then the client's. */
    private void tick(int count) {
        for (int i = 0; i < count; i++) {
            // Both tick on this thread, one after the other; in the game the integrated server
            // ticks on its own thread.
            server.tick();
            client.tick();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Writes every entity to NBT and puts a new one read from it in its place. */
    private void reload() {
        Map<Integer, class_1297> reloaded = new HashMap<>();
        Map<Integer, Integer> vehicles = new HashMap<>();
        for (class_1297 old : List.copyOf(world.getEntities())) {
            class_2487 nbt = old.method_5647(new class_2487());
            class_1297 fresh = old == player
                    ? new class_3222(server, world, player.method_7334(), player.method_53823())
                    : old.method_5864().method_5883(world);
            fresh.method_5651(nbt);
            // The old id is kept so commands still reach the entity; in the game an entity read
            // from NBT gets a new id.
            fresh.method_5838(old.method_5628());
            if (old.method_5854() != null) {
                vehicles.put(old.method_5628(), old.method_5854().method_5628());
            }
            old.method_31472();
            world.getEntities().remove(old);
            reloaded.put(fresh.method_5628(), fresh);
        }
        server.method_3760().method_14571().remove(player);
        for (class_1297 fresh : reloaded.values()) {
            if (fresh instanceof class_3222 joining) {
                join(joining);
            } else {
                world.getEntities().add(fresh);
            }
        }
        // Riders are put back from the recorded pairs; the game saves riders inside their
        // vehicle's NBT instead.
        vehicles.forEach((rider, vehicle) -> reloaded.get(rider).method_5804(reloaded.get(vehicle)));
        out.println("reloaded " + reloaded.size() + " entities through NBT");
    }

    private void status() {
        out.printf("player: health %.1f/%.1f, food %d, fire %d, velocity %s%s%n", player.method_6032(), player.method_6063(),
                player.getFoodLevel(), player.method_20802(), player.method_18798(),
                player.method_5854() == null ? "" : ", riding #" + player.method_5854().method_5628());
        out.println("effects: " + player.method_6026());
        out.println("hands: " + player.method_6047() + " | " + player.method_6118(class_1304.field_6171));
        out.println("armour (feet to head): " + player.method_5661() + "; inventory: " + player.getInventory());
        for (class_1297 entity : world.getEntities()) {
            if (entity != player && entity.method_19538().method_1022(player.method_19538()) <= 64) {
                out.println("  " + entity + (entity instanceof class_1309 living
                        ? String.format(" health %.1f speed %.2f", living.method_6032(), living.method_5996(class_5134.field_23719).method_6194())
                        : entity.method_18798().method_1033() > 0 ? " moving " + entity.method_18798() : ""));
            }
        }
    }

    private void printScreen() {
        class_437 screen = client.field_1755;
        out.println("screen: " + screen.method_25440().getString());
        List<Widget> widgets = screen.children();
        for (int i = 0; i < widgets.size(); i++) {
            out.println("  " + i + ": " + widgets.get(i));
        }
    }

    private Widget widget(String index) {
        return client.field_1755.children().get(Integer.parseInt(index));
    }

    private class_1297 entity(String name) {
        class_1297 entity = name.equals("me") ? player : world.method_8469(Integer.parseInt(name));
        if (entity == null) {
            throw new IllegalArgumentException("no entity " + name);
        }
        return entity;
    }

    private static class_2338 pos(String[] a, int from) {
        return new class_2338(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static <T> T lookup(class_2378<T> registry, String id) {
        T value = registry.method_10223(class_2960.parse(id));
        // Minecraft's block, item and entity type registries give their default (air, air, pig)
        // for an unknown id rather than null.
        if (value == null) {
            throw new IllegalArgumentException("unknown " + id);
        }
        return value;
    }
}
