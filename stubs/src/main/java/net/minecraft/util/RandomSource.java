package net.minecraft.util;

import java.util.Random;

// Stand-in for Minecraft's random source (Mojang names).
public class RandomSource extends Random {
}
