/*
 * Keeps the mod's four on/off settings and moves them to and from a pretty-printed JSON file,
 * named after the mod ID, in Fabric's config folder. load writes the defaults when the file is
 * missing and falls back to them when the file can't be read or parsed; save writes the current
 * fields and only logs an error on failure.
 */
package com.galtevo.heartanimationcustomizer.client.config;

import com.galtevo.heartanimationcustomizer.HeartAnimationCustomizerMod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class HeartAnimationCustomizerConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(HeartAnimationCustomizerMod.MOD_ID + ".json");

    public static HeartAnimationCustomizerConfig INSTANCE;

    public boolean modEnabled = true;
    public boolean disableFlashing = true;
    public boolean disableShaking = true;
    public boolean disableBounce = true;

    public static HeartAnimationCustomizerConfig load() {
        HeartAnimationCustomizerConfig config = new HeartAnimationCustomizerConfig();
        if (Files.notExists(FILE)) {
            config.save();
            return config;
        }
        try (Reader reader = Files.newBufferedReader(FILE)) {
            // Gson builds the object through the no-argument constructor, so keys missing from the
            // file keep their default of true; an empty file makes fromJson return null, hence the
            // fallback.
            return Objects.requireNonNullElse(GSON.fromJson(reader, HeartAnimationCustomizerConfig.class), config);
        } catch (IOException | JsonParseException e) {
            HeartAnimationCustomizerMod.LOGGER.error("Could not read {}, using the defaults", FILE, e);
            return config;
        }
    }

    public void save() {
        try {
            // The config folder may not exist yet on a first start.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            HeartAnimationCustomizerMod.LOGGER.error("Could not save {}", FILE, e);
        }
    }
}
