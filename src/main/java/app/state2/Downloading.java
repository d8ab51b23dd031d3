/*
 * Holds a download state made of a progress value and a message resource id, compared field by
 * field.
 */
package app.state2;

public final class Downloading extends State {
    public final int messageResource;
    public final int progress;

    /**
     * progress comes before messageResource in the constructor.
     */
    public Downloading(int progress, int messageResource) {
        this.progress = progress;
        this.messageResource = messageResource;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) other;
        return this.progress == downloading.progress && this.messageResource == downloading.messageResource;
    }

    public final int hashCode() {
        // Example: progress 50 and message 7 hash to 50 * 31 + 7 = 1557.
        return (this.progress * 31) + this.messageResource;
    }

    public final String toString() {
        return new StringBuilder("Downloading(progress=").append(this.progress).append(", messageResource=").append(this.messageResource).append(")").toString();
    }
}
