// Stand-in for media3-exoplayer DefaultTrackSelector's audio track info (private there).
package selection;

public final class Segment implements Comparable<Segment> {
    public final int order;

    public Segment(int order) {
        this.order = order;
    }

    public int compareWith(Segment other) {
        return Integer.compare(order, other.order);
    }

    @Override
    public int compareTo(Segment other) {
        return compareWith(other);
    }
}
