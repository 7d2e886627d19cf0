/*
 * Gives Mod Menu a factory that builds a Cloth Config screen for the shared config instance. Each
 * time the screen opens, it gets four boolean toggles that start from the instance's current field
 * values. On save, each toggle's save consumer writes its value back onto that same object, and
 * the saving runnable calls save on it. Because the render hooks read the same object, saved
 * changes reach them without a reload.
 */
package com.galtevo.heartanimationcustomizer.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.network.chat.Component;

/**
 * Mod Menu integration that builds the config screen with Cloth Config.
 */
public class HeartAnimationCustomizerModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lambda runs each time the screen is opened, so INSTANCE is read at that moment
        // rather than when Mod Menu picks up the factory; parent is the screen shown again when
        // this one closes.
        return parent -> {
            HeartAnimationCustomizerConfig config = HeartAnimationCustomizerConfig.INSTANCE;

            ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.translatable("modmenu.heart_animation_customizer.title"))
                .setSavingRunnable(config::save);

            ConfigEntryBuilder entryBuilder = builder.entryBuilder();
            ConfigCategory general = builder.getOrCreateCategory(Component.translatable("modmenu.heart_animation_customizer.category.general"));

            general.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("modmenu.heart_animation_customizer.modEnabled"),
                    config.modEnabled)
                .setDefaultValue(true)
                .setTooltip(Component.translatable("modmenu.heart_animation_customizer.modEnabled.tooltip"))
                .setSaveConsumer(value -> config.modEnabled = value)
                .build());

            general.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("modmenu.heart_animation_customizer.disableFlashing"),
                    config.disableFlashing)
                .setDefaultValue(true)
                .setTooltip(Component.translatable("modmenu.heart_animation_customizer.disableFlashing.tooltip"))
                .setSaveConsumer(value -> config.disableFlashing = value)
                .build());

            general.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("modmenu.heart_animation_customizer.disableShaking"),
                    config.disableShaking)
                .setDefaultValue(true)
                .setTooltip(Component.translatable("modmenu.heart_animation_customizer.disableShaking.tooltip"))
                .setSaveConsumer(value -> config.disableShaking = value)
                .build());

            general.addEntry(entryBuilder.startBooleanToggle(
                    Component.translatable("modmenu.heart_animation_customizer.disableBounce"),
                    config.disableBounce)
                .setDefaultValue(true)
                .setTooltip(Component.translatable("modmenu.heart_animation_customizer.disableBounce.tooltip"))
                .setSaveConsumer(value -> config.disableBounce = value)
                .build());

            // A new screen is built on every call, so no entry state carries over between
            // openings.
            return builder.build();
        };
    }
}
