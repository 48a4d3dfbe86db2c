package com.cyrevo.mqw;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyrevo.mqw.config.ModConfig;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ChatStandIn;

class AIInvasionTest extends GameTestSupport {
    static final BlockingQueue<String> replies = new LinkedBlockingQueue<>();
    static ChatStandIn chat;

    @BeforeAll
    static void chatService() throws IOException {
        // The supplier runs for each request; it waits up to 10 seconds for a queued reply and
        // gives null when none arrives or the wait is interrupted.
        chat = ChatStandIn.start(0, () -> {
            try {
                return replies.poll(10, SECONDS);
            } catch (InterruptedException e) {
                return null;
            }
        });
        // This has to run before newWorld loads the mod, which JUnit guarantees because BeforeAll
        // precedes BeforeEach; newWorld then keeps this folder, since gameDir is no longer null.
        useGameDir("{\"chat_gpt_api_key\":\"sk-test\",\"chat_gpt_api_url\":\"" + chat.url() + "\"}");
    }

    @AfterAll
    static void stopChatService() {
        chat.stop();
    }

    /** Starts an invasion, then clears the pattern, since the mod skips spawn places in its column. */
    private String invade() {
        // The result holds all output from the whole sequence, so the messages the useblock step
        // printed when the invasion started are included.
        return run("setblock 2 0 0 minecraft:dispenser", "setblock 2 1 0 minecraft:lightning_rod",
                "setblock 2 2 0 minecraft:heavy_core", "useblock 2 1 0", "setblock 2 0 0 minecraft:air",
                "setblock 2 1 0 minecraft:air", "setblock 2 2 0 minecraft:air");
    }

    /** Waits until the mod hands the game thread a task, which it does once a turn's reply is carried out. */
    private static String awaitTask() throws InterruptedException {
        return await("[server] a task waits");
    }

    private static int spawned(String out, String type) {
        // The trailing space stops a type from matching a longer id that starts with it: "item"
        // does not count "minecraft:item_frame".
        Matcher m = Pattern.compile("\\[spawn] #\\d+ minecraft:" + type + " ").matcher(out);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    @Test
    void thePatternStartsAnInvasion() {
        assertFalse(run("setblock 2 0 0 minecraft:dispenser", "useblock 2 0 0").contains("AI Invasion"), "half a pattern does nothing");
        String out = invade();
        // The invasion effect lasts 18000 ticks at level 1.
        assertTrue(out.contains("gains AI Invasion 1 (18000 ticks)") && out.contains("title: The AI is invading!"), out);
        assertTrue(out.contains("[sound] minecraft:entity.wither.spawn"));
        assertTrue(run("status").contains("velocity (-1.41, 1.50, 0.00)"));
        // The start position is the centre of the lightning rod's block, (2, 1, 0) plus 0.5 on
        // each axis.
        assertTrue(run("nbt me").contains("startPosX:2.5,startPosY:1.5,startPosZ:0.5"));
    }

    @Test
    void turnsAndChatBringRepliesWhoseTagsAreCarriedOut() throws InterruptedException {
        invade();
        replies.add("<回复>Hello<结束>\n<召唤僵尸>2<结束>\n<召唤骷髅>1<结束>\n<召唤闪电>");
        // Eighty ticks let a turn come due, which sends the first request and takes this reply.
        run("tick 80");
        String out = awaitTask();
        assertTrue(out.contains("minecraft:lightning_bolt at (2.50, 1.10, 0.50)") && out.contains("[to Player] [AI] Hello"), out);
        assertEquals(2, spawned(out, "zombie"), out);
        assertEquals(1, spawned(out, "skeleton"), out);
        assertTrue(out.contains("The AI summons") && out.contains("Lightning Bolt"), out);
        Matcher threshold = Pattern.compile("triggerThreshold:(\\d+)").matcher(run("nbt me"));
        // After a turn, the next trigger threshold falls in [600, 2400).
        assertTrue(threshold.find() && Integer.parseInt(threshold.group(1)) >= 600 && Integer.parseInt(threshold.group(1)) < 2400);

        replies.add("<回复>Bye<结束>\n<召唤僵尸>99999999999<结束>\n<召唤自爆怪>1<结束>\n<召唤旋风人>\n<剧毒药水从天而降>\n<召唤猪灵>1<结束>");
        out = run("chat hi");
        // The await waits for the last summon in the reply rather than for a task, because the
        // chat path prints this line.
        out = await("summons 1 Piglin");
        assertTrue(out.contains("[AI] Bye") && spawned(out, "creeper") == 1 && spawned(out, "piglin") == 1, out);
        assertTrue(out.contains("The AI summons 100 Zombie"), "an overlong count summons the most one tag may: " + out);
        assertTrue(spawned(out, "breeze") >= 1 && spawned(out, "potion") >= 5, out);
        assertTrue(run("tick 60").contains("[splash]"));
    }

    @Test
    void aRefusedRequestShowsTheError() throws InterruptedException {
        invade();
        ModConfig.INSTANCE.getConfig().addProperty("chat_gpt_api_key", "");
        run("chat hello");
        assertTrue(await("The AI could not answer").contains("status code: 401"));
        ModConfig.INSTANCE.getConfig().addProperty("chat_gpt_api_key", "sk-test");
    }

    @Test
    void dyingWhileInvadedLosesAndTheCowBucketLeavesTheInvasion() throws InterruptedException {
        invade();
        replies.add("<回复>You lost<结束>");
        // The cow bucket clears effects and kills by overeating, yet the invasion effect survives
        // it; the death then ends the invasion as a loss.
        String out = run("effect minecraft:poison 100", "give miuxue_quirky_workshop:cow_bucket", "use");
        assertTrue(out.contains("loses Poison") && !out.contains("loses AI Invasion"), out);
        assertTrue(await("title: The AI has won").contains("[AI] You lost"));
    }

    @Test
    void outlastingTheInvasionWinsTheLoot() throws InterruptedException {
        invade();
        replies.add("<回复>Well played<结束>");
        // A 20-tick invasion effect replaces the long one, so the invasion runs out within the 20
        // ticks that follow.
        run("effect miuxue_quirky_workshop:ai_invasion 20 1", "tick 20");
        String won = awaitTask();
        assertTrue(won.contains("[AI] Well played") && won.contains("title: You beat the AI invasion!"), won);
        String before = run("tick", "nbt me");
        assertEquals(1, spawned(before, "item"), before);
        // Only the saved loot data, from counter: up to ,Health, is compared, so it must survive
        // the reload unchanged.
        before = before.substring(before.indexOf("counter:"), before.indexOf(",Health"));
        String after = run("reload", "nbt me");
        assertTrue(before.contains("pool:[{id:minecraft:") && after.contains(before), before + "\n" + after);
        String popped = run("tick 2");
        // Two ticks later, two loot items appear at the start position.
        assertEquals(2, count(popped, "minecraft:item at (2.50, 1.50, 0.50) carrying"), popped);
    }

    @Test
    void catModeLetsTheWinTagEndItAndForgivenessEndsItWithoutLoot() throws InterruptedException {
        invade();
        replies.add("<回复>No<结束>\n<让主人获胜>");
        run("tick 80");
        assertTrue(awaitTask().contains("[AI] No"));
        assertTrue(run("status").contains("AI Invasion"), "the win tag needs cat mode");

        ModConfig.INSTANCE.getConfig().addProperty("cat_mode", "true");
        replies.add("<回复>喵<结束>\n<让主人获胜>");
        // A second reply is queued for the request the mod makes after the win.
        replies.add("<回复>主人赢了喵<结束>");
        run("chat let me win");
        String won = awaitTask();
        assertTrue(won.contains("loses AI Invasion") && won.contains("title: You beat the AI invasion!"), won);
        ModConfig.INSTANCE.getConfig().addProperty("cat_mode", "false");

        invade();
        replies.add("<回复>Fine<结束>\n<饶过玩家>");
        run("tick 80");
        String out = await("title: You beat the AI invasion!");
        assertTrue(out.contains("[AI] Fine") && out.contains("loses AI Invasion"), out);
        // A pardon ends the invasion without dropping loot.
        assertEquals(0, spawned(run("tick 3"), "item"), "no loot for the forgiven");
    }
}
