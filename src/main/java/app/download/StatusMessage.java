package app.download;

/** A download's status as one line of text. */
public final class StatusMessage {
    public final String label;

    public StatusMessage(String label) {
        this.label = label;
    }
}
