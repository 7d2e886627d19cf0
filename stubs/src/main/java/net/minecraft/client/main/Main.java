package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.gui.Gui;

import java.util.*;

// Stand-in for the game: starts the mods as Fabric does, then takes commands from standard input.
public class Main {
    /**
     * Starts the mods, then reads text commands from standard input; the game's Main instead
     * parses launch arguments and opens the game window.
     */
    public static void main(String[] args) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_437 screen = new class_437();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String rest = line.substring(line.indexOf(' ') + 1);
            if (line.matches("hearts \\d+ -?\\d+ (true|false)")) {
                String[] values = rest.split(" ");
                int health = Integer.parseInt(values[0]);
                int index = Integer.parseInt(values[1]);
                boolean blinking = Boolean.parseBoolean(values[2]);
                System.out.println(Boolean.getBoolean("fabric.development")
                    ? new Gui().renderHearts(0, 0, 10, index, 20, health, health, 0, blinking)
                    : new class_329().method_37298(0, 0, 10, index, 20, health, health, 0, blinking));
            } else if (line.equals("menu")) {
                for (ModMenuApi api : loader.getEntrypoints("modmenu", ModMenuApi.class)) {
                    screen = Objects.requireNonNullElse(api.getModConfigScreenFactory().create(screen), screen);
                }
                System.out.println(screen);
            } else if (screen instanceof ConfigBuilder config && line.equals("save")) {
                screen = config.save();
                System.out.println("Saved");
            } else if (screen instanceof ConfigBuilder config && line.matches("(toggle|reset) .+")) {
                System.out.println(config.click(rest, line.startsWith("reset")) ? config : "No entry " + rest);
            } else {
                System.out.println("Unknown command: " + line);
            }
        }
    }
}
