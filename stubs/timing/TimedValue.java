// Stand-in for an unidentified element type with a comparable value (SortComparator kind 5).
package timing;

public final class TimedValue {
    public final Comparable value;

    public TimedValue(Comparable value) {
        this.value = value;
    }
}
