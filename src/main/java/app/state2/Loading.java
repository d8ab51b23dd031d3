/*
 * Holds a loading state with a progress value and a message resource id. It has the same fields,
 * equality and hashing as Downloading, but because equals checks for Loading it never equals a
 * Downloading.
 */
package app.state2;

public final class Loading extends State {
    public final int messageResource;
    public final int progress;

    public Loading(int progress, int messageResource) {
        this.progress = progress;
        this.messageResource = messageResource;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        Loading loading = (Loading) other;
        return this.progress == loading.progress && this.messageResource == loading.messageResource;
    }

    public final int hashCode() {
        // Example: progress 3 and message 10 hash to 3 * 31 + 10 = 103.
        return (this.progress * 31) + this.messageResource;
    }

    public final String toString() {
        return new StringBuilder("Loading(progress=").append(this.progress).append(", messageResource=").append(this.messageResource).append(")").toString();
    }
}
