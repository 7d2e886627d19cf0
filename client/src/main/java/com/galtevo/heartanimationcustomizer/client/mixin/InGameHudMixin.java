/*
 * Hooks the HUD heart-drawing method to turn off three animations when both the master switch and
 * the matching flag are on. It overrides one int parameter so no heart matches the lifted index,
 * forces one boolean parameter to false, and replaces every nextInt result in that method with
 * zero. The flags are read again on each call, so saved config changes apply from the next render.
 */
package com.galtevo.heartanimationcustomizer.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.galtevo.heartanimationcustomizer.client.config.HeartAnimationCustomizerConfig;

import net.minecraft.client.gui.Gui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Gui.class)
public class InGameHudMixin {

    /**
     * Ordinal 3 selects the fourth int among the method's parameters, counted by type.
     */
    @ModifyVariable(
        method = "renderHearts",
        at = @At("HEAD"),
        ordinal = 3
    )
    private int heartanimationcustomizer$disableBounce(int regeneratingHeartIndex) {
        HeartAnimationCustomizerConfig config = HeartAnimationCustomizerConfig.INSTANCE;
        if (config.modEnabled && config.disableBounce) {
            // -1 never equals any actual heart's row index, so no heart will ever
            // be rendered with the lifted/bouncing offset.
            return -1;
        }
        return regeneratingHeartIndex;
    }

    /**
     * Ordinal 0 selects the first boolean parameter.
     */
    @ModifyVariable(
        method = "renderHearts",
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
     * With no ordinal given, every nextInt call inside renderHearts is affected, not just the
     * first one.
     */
    @ModifyExpressionValue(
        method = "renderHearts",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/util/RandomSource;nextInt(I)I"
        )
    )
    private int heartanimationcustomizer$disableShaking(int original) {
        HeartAnimationCustomizerConfig config = HeartAnimationCustomizerConfig.INSTANCE;
        if (config.modEnabled && config.disableShaking) {
            // A constant 0 replaces the random value, so hearts get no random jitter.
            return 0;
        }
        return original;
    }

}
