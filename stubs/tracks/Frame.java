// Stand-in for an unidentified element type with a priority (SortComparator kind 7).
package tracks;

public final class Frame {
    public final int priority;

    public Frame(int priority) {
        this.priority = priority;
    }
}
