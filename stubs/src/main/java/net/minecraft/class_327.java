// Stand-in for Minecraft's TextRenderer (intermediary class_327): measures text, six pixels a letter.
package net.minecraft;

public class class_327 {
    public int getWidth(String text) {
        return text.length() * 6;
    }
}
