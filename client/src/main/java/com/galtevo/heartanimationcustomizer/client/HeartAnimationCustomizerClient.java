/*
 * Client entry point that loads the heart animation settings into the shared static instance at
 * startup and logs the four flags, so the config screen and the render hooks can read that
 * instance later.
 */
package com.galtevo.heartanimationcustomizer.client;

import com.galtevo.heartanimationcustomizer.HeartAnimationCustomizerMod;
import com.galtevo.heartanimationcustomizer.client.config.HeartAnimationCustomizerConfig;

import net.fabricmc.api.ClientModInitializer;

public class HeartAnimationCustomizerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This must run before anything reads INSTANCE, because the screen factory and the render
        // hooks use it without a null check.
        HeartAnimationCustomizerConfig.INSTANCE = HeartAnimationCustomizerConfig.load();

        HeartAnimationCustomizerMod.LOGGER.info(
            "Heart animation config loaded: modEnabled={}, disableFlashing={}, disableShaking={}, disableBounce={}",
            HeartAnimationCustomizerConfig.INSTANCE.modEnabled,
            HeartAnimationCustomizerConfig.INSTANCE.disableFlashing,
            HeartAnimationCustomizerConfig.INSTANCE.disableShaking,
            HeartAnimationCustomizerConfig.INSTANCE.disableBounce
        );
    }
}
