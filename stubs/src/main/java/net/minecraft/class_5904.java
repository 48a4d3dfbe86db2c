// Stand-in for Minecraft's TitleS2CPacket (intermediary class_5904): a title shown to the player.
package net.minecraft;

public record class_5904(class_2561 text) implements class_2596 {
    @Override
    public String toString() {
        return "title: " + text.getString() + (text.getColor() == -1 ? "" : String.format(" (colour #%06X)", text.getColor() & 0xFFFFFF));
    }
}
