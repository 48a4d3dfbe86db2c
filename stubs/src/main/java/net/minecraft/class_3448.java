// Stand-in for Minecraft's StatType (intermediary class_3448): a kind of statistic.
package net.minecraft;

public record class_3448<T>(String name) {
    public class_3445<T> method_14956(T value) {
        return new class_3445<>(this, value);
    }
}
