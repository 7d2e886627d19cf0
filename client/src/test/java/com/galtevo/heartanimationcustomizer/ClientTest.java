/*
 * Checks the heart text from Gui after loading a config file, then again after switching the mod
 * off on the Mod Menu screen and saving.
 */
package com.galtevo.heartanimationcustomizer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Gui;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ClientTest {
    @Test
    void configFileAndScreenDriveTheHearts() throws Exception {
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("heart_animation_customizer.json"), "{\"disableBounce\": false}");
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).get(0).onInitializeClient();
        // Max health 6 gives three hearts 8 apart; shaking and blinking are gone, and only heart 2
        // keeps its -2 regeneration lift.
        assertEquals("0,0 8,0 16,-2", new Gui().renderHearts(0, 0, 10, 2, 6, 3, 3, 0, true));
        ConfigBuilder screen = (ConfigBuilder) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
            .getModConfigScreenFactory().create(null);
        screen.click("Mod Enabled", false);
        screen.save();
        // With the mod off, the seeded shake offsets 1, 0, 0 and the blink stars come back.
        assertEquals("0,1* 8,0* 16,-2*", new Gui().renderHearts(0, 0, 10, 2, 6, 3, 3, 0, true));
    }
}
