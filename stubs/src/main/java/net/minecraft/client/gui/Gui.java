package net.minecraft.client.gui;

import net.minecraft.util.RandomSource;

// Stand-in for Minecraft's in-game HUD (Mojang names): draws the health hearts as text.
public class Gui {
    private final RandomSource random = new RandomSource();

    /**
     * Returns the positions as text and draws nothing; Minecraft's method returns void.
     */
    public String renderHearts(int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        random.setSeed(312871L);
        String hearts = "";
        for (int i = 0; i < Math.ceil(maxHealth / 2); i++) {
            int heartY = y - i / 10 * lines + (health + absorption <= 4 ? random.nextInt(2) : 0);
            heartY -= i == regeneratingHeartIndex ? 2 : 0;
            hearts += " " + (x + i % 10 * 8) + "," + heartY + (blinking ? "*" : "");
        }
        return hearts.trim();
    }
}
