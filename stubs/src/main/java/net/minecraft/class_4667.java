// Stand-in for Minecraft's GameOptionsScreen (intermediary class_4667): a title, a body of options
// and a Done button that closes it back to the screen it came from.
package net.minecraft;

public abstract class class_4667 extends class_437 {
    protected final class_437 field_21335;
    protected final class_315 field_21336;
    public final class_8132 field_49503 = new class_8132(this);

    public class_4667(class_437 parent, class_315 gameOptions, class_2561 title) {
        super(title);
        this.field_21335 = parent;
        this.field_21336 = gameOptions;
    }

    @Override
    protected void method_25426() {
        field_49503.addHeader(new class_7842(field_22785, field_22793));
        method_60329();
        field_49503.addFooter(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> method_25419()).method_46434(0, 0, 200, 20).method_46431());
        field_49503.forEachChild(this::method_37063);
        method_48640();
    }

    protected void method_60329() {
        method_60325();
    }

    protected abstract void method_60325();

    protected void method_48640() {
        field_49503.refreshPositions();
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(field_21335);
    }
}
