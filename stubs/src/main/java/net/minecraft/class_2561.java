// Stand-in for Minecraft's Text (intermediary class_2561): literal or translatable text, resolved
// through the loaded lang files, with an optional colour.
package net.minecraft;

import java.util.IllegalFormatException;

public class class_2561 {
    private final String content;
    private final boolean translatable;
    private final Object[] args;
    private int color = -1;

    private class_2561(String content, boolean translatable, Object[] args) {
        this.content = content;
        this.translatable = translatable;
        this.args = args;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, false, new Object[0]);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, true, args);
    }

    public class_2561 method_54663(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }

    public String getString() {
        if (!translatable) {
            return content;
        }
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof class_2561 text ? text.getString() : String.valueOf(args[i]);
        }
        String pattern = Language.get(content);
        try {
            // The game's own parser knows only %s, %n$s and %%, and shows the key on anything
            // else; String.format also takes conversions such as %d.
            return String.format(pattern, shown);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
