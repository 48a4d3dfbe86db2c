// Stand-in for Minecraft's ThreePartsLayoutWidget (intermediary class_8132): a screen's header,
// body and footer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8132 {
    private final class_437 screen;
    private final List<Widget> header = new ArrayList<>();
    private final List<Widget> body = new ArrayList<>();
    private final List<Widget> footer = new ArrayList<>();

    public class_8132(class_437 screen) {
        this.screen = screen;
    }

    public <T extends Widget> T addHeader(T widget) {
        header.add(widget);
        return widget;
    }

    public <T extends Widget> T method_48999(T widget) {
        body.add(widget);
        return widget;
    }

    public <T extends Widget> T addFooter(T widget) {
        footer.add(widget);
        return widget;
    }

    public void forEachChild(Consumer<Widget> consumer) {
        for (List<Widget> part : List.of(header, body, footer)) {
            part.forEach(widget -> widget.forEachChild(consumer));
        }
    }

    /** Header at the top, body under it, footer at the bottom of the screen. */
    public void refreshPositions() {
        // Minecraft centers header and footer in 33-pixel strips; these fixed y values match that
        // only for 9- and 20-high widgets.
        header.forEach(w -> w.setPosition((screen.width - w.getWidth()) / 2, 12));
        body.forEach(w -> w.setPosition((screen.width - w.getWidth()) / 2, 33));
        footer.forEach(w -> w.setPosition((screen.width - w.getWidth()) / 2, screen.height - 27));
    }
}
