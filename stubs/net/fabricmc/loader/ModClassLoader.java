// Stand-in for Fabric Loader's class loader: defines the game's, the mods' and the tests' classes, through Mixin's transformer.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModClassLoader extends ClassLoader {
    /** Java's, Mixin's, ASM's, Gson's, Guava's, the logging's, JUnit's and the loader's own classes. */
    private static final String[] PARENT_PACKAGES = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.asm.", "com.google.", "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
            "org.apache.maven.", "net.fabricmc.api.", "net.fabricmc.loader."};
    private final IMixinTransformer transformer;

    ModClassLoader(ClassLoader parent, IMixinTransformer transformer) {
        super(parent);
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = Arrays.stream(PARENT_PACKAGES).anyMatch(name::startsWith) ? null : read(getParent(), name);
                if (bytes == null) return super.loadClass(name, resolve);
                bytes = transformer.transformClassBytes(name, name, bytes);
                // Classes are defined with no code source, unlike Fabric's loader, which gives
                // each class the code source of the jar it came from.
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }

    static byte[] read(ClassLoader loader, String name) {
        try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
