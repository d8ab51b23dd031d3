/*
 * Holds an error state described only by a message resource id, which also serves as its hash.
 */
package app.state2;

public final class Error extends State {
    public final int messageResource;

    public Error(int messageResource) {
        this.messageResource = messageResource;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Error)) {
            return false;
        }
        // Two errors are equal exactly when their message resource ids match.
        return this.messageResource == ((Error) other).messageResource;
    }

    public final int hashCode() {
        return this.messageResource;
    }

    public final String toString() {
        return new StringBuilder("Error(messageResource=").append(this.messageResource).append(")").toString();
    }
}
