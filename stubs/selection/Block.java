// Stand-in for media3-exoplayer DefaultTrackSelector's text track info (private there).
package selection;

public final class Block {
    public final int order;

    public Block(int order) {
        this.order = order;
    }

    public int compareWith(Block other) {
        return Integer.compare(order, other.order);
    }
}
