/*
 * Logs a message when the mod initializes; the shared logger below is also used by the client
 * initializer.
 */
package com.galtevo.heartanimationcustomizer;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HeartAnimationCustomizerMod implements ModInitializer {
	public static final String MOD_ID = "heart_animation_customizer";
	/**
	 * Logger named after MOD_ID, static so any class in the mod can write to it.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Heart Animation Customizer loaded (client-side only features).");
	}
}
