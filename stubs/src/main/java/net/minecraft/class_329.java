package net.minecraft;

// Stand-in for Minecraft's in-game HUD (intermediary names): draws the health hearts as text.
public class class_329 {
    private final class_5819 field_2034 = new class_5819();

    /**
     * Returns the positions as text and draws nothing; Minecraft's method returns void.
     */
    public String method_37298(int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        field_2034.setSeed(312871L);
        String hearts = "";
        for (int i = 0; i < Math.ceil(maxHealth / 2); i++) {
            int heartY = y - i / 10 * lines + (health + absorption <= 4 ? field_2034.method_43048(2) : 0);
            heartY -= i == regeneratingHeartIndex ? 2 : 0;
            hearts += " " + (x + i % 10 * 8) + "," + heartY + (blinking ? "*" : "");
        }
        return hearts.trim();
    }
}
