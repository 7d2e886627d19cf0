/*
 * Changes values inside class_329's method_37298 whenever modEnabled and the matching flag are
 * both true; if either is false, each value passes through unchanged. Every handler re-reads
 * INSTANCE on each call, so changes saved from the config screen apply right away.
 */
package com.galtevo.heartanimationcustomizer.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.galtevo.heartanimationcustomizer.client.config.HeartAnimationCustomizerConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {

    /**
     * At HEAD, ordinal 3 picks the fourth int parameter, so -1 replaces it before the method body
     * reads it.
     */
    @ModifyVariable(
        method = "method_37298",
        at = @At("HEAD"),
        ordinal = 3
    )
    private int heartanimationcustomizer$disableBounce(int regeneratingHeartIndex) {
        HeartAnimationCustomizerConfig config = HeartAnimationCustomizerConfig.INSTANCE;
        if (config.modEnabled && config.disableBounce) {
            return -1;
        }
        return regeneratingHeartIndex;
    }

    /**
     * Ordinal 0 picks the first boolean parameter; forcing false overrides the caller's value for
     * the whole call.
     */
    @ModifyVariable(
        method = "method_37298",
        at = @At("HEAD"),
        ordinal = 0
    )
    private boolean heartanimationcustomizer$disableFlashing(boolean blinking) {
        HeartAnimationCustomizerConfig config = HeartAnimationCustomizerConfig.INSTANCE;
        if (config.modEnabled && config.disableFlashing) {
            return false;
        }
        return blinking;
    }

    /**
     * Only the return value of each method_43048 call is replaced with 0; the call itself still
     * runs.
     */
    @ModifyExpressionValue(
        method = "method_37298",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_5819;method_43048(I)I"
        )
    )
    private int heartanimationcustomizer$disableShaking(int original) {
        HeartAnimationCustomizerConfig config = HeartAnimationCustomizerConfig.INSTANCE;
        if (config.modEnabled && config.disableShaking) {
            return 0;
        }
        return original;
    }
}
