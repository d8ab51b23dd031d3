// Stand-in for an unidentified counted element type (SortComparator kind 19).
package stats;

public final class Tally {
    public final int count;

    public Tally(int count) {
        this.count = count;
    }
}
