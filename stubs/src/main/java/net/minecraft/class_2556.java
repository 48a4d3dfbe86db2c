// Stand-in for Minecraft's MessageType (intermediary class_2556): only its parameters, the sender's
// name.
package net.minecraft;

public final class class_2556 {
    private class_2556() {
    }

    public record class_7602(class_2561 name) {
    }
}
