package net.minecraft;

// Stand-in for Minecraft's screen (intermediary name).
public class class_437 {
}
