package app.widgets;

/** A labelled entry that a tap hands to its content callback (ButtonRows.entryButton). */
public final class ContentSlot {
    public final String label;

    public ContentSlot(String label) {
        this.label = label;
    }
}
