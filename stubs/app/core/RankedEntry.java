// Stand-in for an unidentified ranked element type that SortComparator kinds 0 and 1 order.
package app.core;

public final class RankedEntry {
    public final int score;
    public final int count;
    public final String name;
    public final Comparable key;

    public RankedEntry(int score, int count, String name, Comparable key) {
        this.score = score;
        this.count = count;
        this.name = name;
        this.key = key;
    }
}
