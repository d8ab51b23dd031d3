// Stand-in for an unidentified timestamped element type (SortComparator kind 21).
package records;

public final class Stamp {
    public final long timestamp;

    public Stamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
