// Stand-in for Fabric Loader's launcher: hands the mods' mixin configs to Mixin, calls their entrypoints, runs the game.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public class Launcher {
    static ModClassLoader loader;
    /** Every mod's en_us.json, which the game's texts read. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start().loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /** Brings Mixin up, calls the main, then the client entrypoints; answers the game's class loader. */
    public static synchronized ClassLoader start() throws Exception {
        if (loader != null) return loader;
        MixinBootstrap.init();
        ClassLoader parent = Launcher.class.getClassLoader();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            JsonObject mod = read(url);
            mods.add(mod);
            URL lang = parent.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) read(lang).entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            // Each mixins entry is read as a plain config name. Fabric Loader also accepts an
            // object with a config and an environment, which this stub would fail on.
            if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader = new ModClassLoader(parent, ((LoaderMixinService) MixinService.getService()).transformer);
        // Client entrypoints run on every start here, while Fabric Loader runs them only on a
        // client.
        for (String kind : new String[] {"main", "client"}) {
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(kind)) continue;
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    Object entrypoint = loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
        return loader;
    }

    private static JsonObject read(URL json) throws IOException {
        try (Reader reader = new InputStreamReader(json.openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
