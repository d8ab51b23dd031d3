package app.model;

/** One option of an option panel, shown by its label. */
public final class Choice {
    public final String label;

    public Choice(String label) {
        this.label = label;
    }
}
