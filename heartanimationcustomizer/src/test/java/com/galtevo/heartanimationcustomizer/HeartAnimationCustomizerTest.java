/*
 * Tests the mod through the intermediary-named HUD class_329: start rewrites the config file and
 * reruns the client entrypoint, animations names the effects still shown, and edits on the Mod
 * Menu screen must change nothing before save.
 */
package com.galtevo.heartanimationcustomizer;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_329;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class HeartAnimationCustomizerTest {
    static final Path FILE = Path.of("config/heart_animation_customizer.json");

    /** Starts the client on this config file, or none; gives the animations on a frame. */
    static String start(String json) throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.deleteIfExists(FILE);
        if (json != null) {
            Files.writeString(FILE, json);
        }
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).get(0).onInitializeClient();
        return animations();
    }

    /** At health 3, heart 2 regenerating, blinking. */
    static String animations() {
        // Max health 20 gives ten hearts at health 3; a * means blinking, a ,1 y is the seeded
        // shake offset, and 16,- is heart 2 lifted by regeneration.
        String hearts = new class_329().method_37298(0, 0, 10, 2, 20, 3, 3, 0, true);
        return (hearts.contains("*") ? "flash " : "") + (hearts.contains(",1") ? "shake " : "") + (hearts.contains("16,-") ? "bounce" : "");
    }

    @Test
    void animationsFollowTheFile() throws Exception {
        // With no file, the defaults hide all three animations, and load writes the file.
        assertEquals("", start(null));
        assertTrue(Files.exists(FILE));
        assertEquals("", start("{\"modEnabled\": fals"));
        assertEquals("flash ", start("{\"disableFlashing\": false}"));
        assertEquals("shake ", start("{\"disableShaking\": false}"));
        assertEquals("bounce", start("{\"disableBounce\": false}"));
        // With the mod off, every animation returns although the three disable switches keep their
        // default of true.
        assertEquals("flash shake bounce", start("{\"modEnabled\": false}"));
    }

    @Test
    void screenChangesTheConfigOnlyOnSave() throws Exception {
        start(null);
        ConfigBuilder screen = (ConfigBuilder) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
            .getModConfigScreenFactory().create(null);
        assertTrue(screen.toString().contains("\n  Disable Shaking: true (Hearts don't shake at low health.)"));
        // Shaking goes to false, and Bounce is toggled and then reset, so after save only shaking
        // returns.
        assertTrue(screen.click("Disable Shaking", false) && screen.click("Disable Bounce", false) && screen.click("Disable Bounce", true));
        assertFalse(screen.click("None", false));
        assertEquals("", animations());
        // Before save, neither the live config nor the file has changed.
        assertTrue(Files.readString(FILE).contains("\"disableShaking\": true"));
        screen.save();
        assertEquals("shake ", animations());
        // Restarting on the saved file keeps the change.
        assertEquals("shake ", start(Files.readString(FILE)));
    }
}
