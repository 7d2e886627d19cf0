/*
 * On client start, loads the config into the static INSTANCE that the config screen and the HUD
 * mixin read, then logs its four flags so the active settings show up in the log.
 */
package com.galtevo.heartanimationcustomizer.client;

import com.galtevo.heartanimationcustomizer.HeartAnimationCustomizerMod;
import com.galtevo.heartanimationcustomizer.client.config.HeartAnimationCustomizerConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HeartAnimationCustomizerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // INSTANCE must be set here before any reader runs, since the mixin handlers and the
        // config screen dereference it with no null check.
        HeartAnimationCustomizerConfig.INSTANCE = HeartAnimationCustomizerConfig.load();
        
        HeartAnimationCustomizerMod.LOGGER.info("Heart animation config loaded: modEnabled={}, disableFlashing={}, disableShaking={}, disableBounce={}",
            HeartAnimationCustomizerConfig.INSTANCE.modEnabled,
            HeartAnimationCustomizerConfig.INSTANCE.disableFlashing,
            HeartAnimationCustomizerConfig.INSTANCE.disableShaking,
            HeartAnimationCustomizerConfig.INSTANCE.disableBounce);
    }
}
