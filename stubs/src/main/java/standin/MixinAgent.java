// Stand-in for the part of Fabric Loader that applies mixins: a Java agent that loads the mods' mixin configs and weaves them.
package standin;

import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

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
            for (String config : FabricLoader.getInstance().getMixinConfigs()) {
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
