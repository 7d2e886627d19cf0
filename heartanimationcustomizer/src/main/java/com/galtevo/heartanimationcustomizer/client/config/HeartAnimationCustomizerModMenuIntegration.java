/*
 * Supplies ModMenu with a Cloth Config screen for the shared config object. Each time the screen
 * is built, four boolean toggles are seeded from the current field values. Their save consumers
 * write edited values back into the object, and the builder's saving runnable then calls save to
 * persist it. Every toggle's default is true, so resetting an entry turns that option on.
 */
package com.galtevo.heartanimationcustomizer.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class HeartAnimationCustomizerModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The method reference satisfies ConfigScreenFactory, so a fresh screen is built on every
        // opening and shows the fields as they are at that moment.
        return HeartAnimationCustomizerModMenuIntegration::createScreen;
    }

    private static class_437 createScreen(class_437 parent) {
        // This captured reference is the object every save consumer and the saving runnable act
        // on; if INSTANCE were reassigned while the screen is open, the edits would go to the old
        // object.
        HeartAnimationCustomizerConfig config = HeartAnimationCustomizerConfig.INSTANCE;
    
        // Closing the screen returns to parent; on save, Cloth Config applies the entries' save
        // consumers before running the saving runnable, so save sees the updated fields.
        ConfigBuilder builder = ConfigBuilder.create()
            .setParentScreen(parent)
            .setTitle(class_2561.method_43471("modmenu.heart_animation_customizer.title"))
            .setSavingRunnable(config::save);

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        // All four toggles share this single category, created on first request by its translated
        // title.
        ConfigCategory general = builder.getOrCreateCategory(
            class_2561.method_43471("modmenu.heart_animation_customizer.category.general")
        );

        // Master toggle
        general.addEntry(entryBuilder.startBooleanToggle(
                class_2561.method_43471("modmenu.heart_animation_customizer.modEnabled"),
                config.modEnabled)
            .setDefaultValue(true)
            .setTooltip(class_2561.method_43471("modmenu.heart_animation_customizer.modEnabled.tooltip"))
            .setSaveConsumer(newValue -> config.modEnabled = newValue)
            .build());

        // Disable Flashing
        general.addEntry(entryBuilder.startBooleanToggle(
                class_2561.method_43471("modmenu.heart_animation_customizer.disableFlashing"),
                config.disableFlashing)
            .setDefaultValue(true)
            .setTooltip(class_2561.method_43471("modmenu.heart_animation_customizer.disableFlashing.tooltip"))
            .setSaveConsumer(newValue -> config.disableFlashing = newValue)
            .build());

        // Disable Shaking
        general.addEntry(entryBuilder.startBooleanToggle(
                class_2561.method_43471("modmenu.heart_animation_customizer.disableShaking"),
                config.disableShaking)
            .setDefaultValue(true)
            .setTooltip(class_2561.method_43471("modmenu.heart_animation_customizer.disableShaking.tooltip"))
            .setSaveConsumer(newValue -> config.disableShaking = newValue)
            .build());

        // Disable Bounce
        general.addEntry(entryBuilder.startBooleanToggle(
                class_2561.method_43471("modmenu.heart_animation_customizer.disableBounce"),
                config.disableBounce)
            .setDefaultValue(true)
            .setTooltip(class_2561.method_43471("modmenu.heart_animation_customizer.disableBounce.tooltip"))
            .setSaveConsumer(newValue -> config.disableBounce = newValue)
            .build());

        // Returns the assembled screen, whose back action leads to the parent passed in.
        return builder.build();
    }
}
