// Stand-in for media3-exoplayer DefaultTrackSelector's image track info (private there).
package selection;

public final class TrackGroup {
    public final int order;

    public TrackGroup(int order) {
        this.order = order;
    }
}
