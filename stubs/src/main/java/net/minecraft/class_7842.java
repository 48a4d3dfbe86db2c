// Stand-in for Minecraft's TextWidget (intermediary class_7842): a line of text.
package net.minecraft;

public class class_7842 extends class_339 {
    public class_7842(class_2561 message, class_327 textRenderer) {
        super(0, 0, textRenderer.getWidth(message.getString()), 9, message);
    }

    @Override
    public String toString() {
        return "text \"" + method_25369().getString() + "\"";
    }
}
