// Stand-in for an unidentified pair of numbers, start and end (SortComparator kind 17).
package ranges;

public final class Interval {
    public final Object start;
    public final Object end;

    public Interval(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
