package net.lantalor.effective_trims;

import net.fabricmc.loader.Launcher;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the mod once, as Fabric does, and has JUnit load the tests through the loader's class loader. */
public class FabricLauncherSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // Test classes loaded from here on come through the mod's class loader, so its mixins
            // apply to what they call.
            Thread.currentThread().setContextClassLoader(Launcher.start());
        } catch (Exception e) {
            throw new IllegalStateException("The mod did not start", e);
        }
    }
}
