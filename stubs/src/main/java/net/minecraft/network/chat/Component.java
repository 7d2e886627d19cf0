package net.minecraft.network.chat;

import net.minecraft.class_2561;

// Stand-in for Minecraft's text (Mojang name), the same class as class_2561.
public class Component extends class_2561 {
    private Component(String key) {
        super(key);
    }

    public static Component translatable(String key) {
        return new Component(key);
    }
}
