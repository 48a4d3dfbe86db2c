// Stand-in for Minecraft's NbtElement (intermediary class_2520): a compound or a list in NBT.
package net.minecraft;

public interface class_2520 {
    byte COMPOUND_TYPE = 10;
    byte LIST_TYPE = 9;

    /** 10 for a compound, 9 for a list, as in the game. */
    byte getType();
}
