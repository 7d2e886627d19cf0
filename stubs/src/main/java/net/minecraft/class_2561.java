package net.minecraft;

import com.google.gson.*;

import net.fabricmc.loader.api.FabricLoader;

import java.io.*;

// Stand-in for Minecraft's text (intermediary name): a translation key, shown in English.
public class class_2561 {
    private final String key;

    protected class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /**
     * Returns the English text from the first mod whose en_us lang file holds the key, else the
     * key itself; Minecraft's own toString does not translate.
     */
    @Override
    public String toString() {
        for (JsonObject mod : FabricLoader.getMods()) {
            InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            JsonElement text = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get(key);
            if (text != null) {
                return text.getAsString();
            }
        }
        return key;
    }
}
