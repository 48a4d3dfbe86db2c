// Stand-in for the part of Fabric Loader that applies mixins: a Java agent that loads the mods' mixin configs and weaves them.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class MixinAgent {
    // Classes that are never handed to Mixin: the JDK, Mixin and ASM, guava/gson, and this agent.
    private static final String[] SKIPPED = {
        "java/", "javax/", "jdk/", "sun/", "com/sun/",
        "org/spongepowered/", "org/objectweb/", "com/google/",
        "standin/MixinAgent", "standin/MixinService", "standin/GlobalProperties"
    };

    public static void premain(String args, Instrumentation instrumentation) {
        try {
            // Named outright: on newer JVMs the ServiceLoader stops at Mixin's own LaunchWrapper service.
            System.setProperty("mixin.service", MixinService.class.getName());
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (String config : findMixinConfigs()) {
                addConfiguration(config);
            }
            gotoPhase(MixinEnvironment.Phase.INIT);
            gotoPhase(MixinEnvironment.Phase.DEFAULT);

            IMixinTransformer transformer = MixinService.getTransformer();
            if (transformer == null) {
                throw new IllegalStateException("Mixin offered no transformer");
            }
            instrumentation.addTransformer(new Transformer(transformer));
        } catch (Throwable t) {
            fail(t);
        }
    }

    // The configs named in the "mixins" array of every fabric.mod.json on the class path.
    private static List<String> findMixinConfigs() throws Exception {
        List<String> configs = new ArrayList<>();
        Enumeration<URL> mods = ClassLoader.getSystemResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            URL url = mods.nextElement();
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                if (!mod.has("mixins")) {
                    continue;
                }
                for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                    configs.add(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
                }
            }
        }
        return configs;
    }

    // Mixin only logs a config it cannot read; a config that did not register stops the start instead.
    private static void addConfiguration(String config) {
        if (ClassLoader.getSystemResource(config) == null) {
            throw new IllegalStateException("Mixin config " + config + " not found on the class path");
        }
        Mixins.addConfiguration(config);
        for (Config registered : Mixins.getConfigs()) {
            if (registered.getName().equals(config)) {
                return;
            }
        }
        throw new IllegalStateException("Mixin config " + config + " could not be read");
    }

    // MixinEnvironment.gotoPhase is package-private.
    private static void gotoPhase(MixinEnvironment.Phase phase) throws Exception {
        Method method = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        method.setAccessible(true);
        method.invoke(null, phase);
    }

    private static void fail(Throwable t) {
        t.printStackTrace();
        System.err.flush();
        Runtime.getRuntime().halt(1);
    }

    private static class Transformer implements ClassFileTransformer {
        private final IMixinTransformer transformer;

        Transformer(IMixinTransformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                                ProtectionDomain protectionDomain, byte[] classfileBuffer) {
            if (className == null || classBeingRedefined != null) {
                return null;
            }
            for (String prefix : SKIPPED) {
                if (className.startsWith(prefix)) {
                    return null;
                }
            }
            try {
                String name = className.replace('/', '.');
                byte[] bytes = transformer.transformClassBytes(name, name, classfileBuffer);
                if (bytes != classfileBuffer) {
                    System.out.println("[mixin] applied to " + name);
                }
                return bytes;
            } catch (Throwable t) {
                // The JVM ignores exceptions thrown here, so a mixin that fails would be skipped quietly.
                fail(t);
                return null;
            }
        }
    }
}
