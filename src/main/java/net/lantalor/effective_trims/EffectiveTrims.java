package net.lantalor.effective_trims;

import net.fabricmc.api.ModInitializer;
import net.lantalor.effective_trims.registry.TrimAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EffectiveTrims implements ModInitializer {
    /**
     * Unique identifier for this mod.
     */
    public static final String MOD_ID = "effective_trims";
    
    /**
     * The central logging utility for the mod.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Called once at mod load, so the trim registry is set up before any armor stack asks it for
     * modifiers.
     */
    @Override
    public void onInitialize() {
        // Initialize the trim attribute registry
        TrimAttributeRegistry.init();

        LOGGER.info("[Effective Trims] Trims are now useful...");
    }
}
