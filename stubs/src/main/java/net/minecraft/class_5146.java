// Stand-in for Minecraft's Saddleable (intermediary class_5146): a mount that can take a saddle.
package net.minecraft;

public interface class_5146 {
    boolean method_6725();

    void saddle();
}
