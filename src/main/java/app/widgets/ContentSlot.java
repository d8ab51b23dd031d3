package app.widgets;

/** A labelled entry that a tap hands to its content callback (W1_2.c). */
public final class ContentSlot {
    public final String label;

    public ContentSlot(String label) {
        this.label = label;
    }
}
