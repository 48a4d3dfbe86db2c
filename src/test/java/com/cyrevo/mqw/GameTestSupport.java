package com.cyrevo.mqw;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.BeforeEach;
import standin.Game;

/** Starts the stand-in game with the mod in a game folder of its own and runs typed commands. */
abstract class GameTestSupport {
    static Path gameDir;
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    Game game;

    /** Chooses the game folder before the mod loads, with a config file in it when one is given. */
    static void useGameDir(String config) throws IOException {
        gameDir = Files.createTempDirectory("game");
        if (config != null) {
            Files.createDirectories(configFile().getParent());
            Files.writeString(configFile(), config);
        }
        System.setProperty("game.dir", gameDir.toString());
    }

    static Path configFile() {
        return gameDir.resolve("config/miuxue_quirky_workshop/config.json");
    }

    @BeforeEach
    void newWorld() throws IOException {
        if (gameDir == null) {
            useGameDir(null);
        }
        game = Game.start(new PrintStream(printed, true, UTF_8));
    }

    /** Runs the commands and returns what they printed. */
    String run(String... commands) {
        printed.reset();
        for (String command : commands) {
            game.run(command);
        }
        return printed.toString(UTF_8);
    }

    int summon(String what) {
        Matcher m = Pattern.compile("summoned #(\\d+)").matcher(run("summon " + what));
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    /** Waits for a line that the mod's own threads print, and returns all printed so far. */
    static String await(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !printed.toString(UTF_8).contains(text); i++) {
            Thread.sleep(50);
        }
        return printed.toString(UTF_8);
    }

    static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}
