// Stand-in for Minecraft's GameOptions (intermediary class_315): the client's language.
package net.minecraft;

public class class_315 {
    public String language = "en_us";
}
