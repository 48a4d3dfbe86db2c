// Stand-in for Minecraft's ItemUsage (intermediary class_5328).
package net.minecraft;

public final class class_5328 {
    private class_5328() {
    }

    /** Starts using the held stack. */
    public static class_1271<class_1799> method_29282(class_1937 world, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    /** Uses up one of the stack and gives the output in its place, or beside it when some is left. */
    public static class_1799 method_30270(class_1799 input, class_1657 player, class_1799 output, boolean creativeOverride) {
        input.method_57008(1, player);
        if (input.method_7960()) {
            return output;
        }
        player.giveItemStack(output);
        return input;
    }
}
