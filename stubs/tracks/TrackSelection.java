// Stand-in for media3-common's TrackSelectionOverride: tracks is trackIndices.
package tracks;

import androidx.media3.common.TrackSelectionOverride;

import java.util.List;

public final class TrackSelection {
    public final TrackSelectionOverride override;
    public final List<Integer> tracks;

    public TrackSelection(TrackGroupRef group, List<Integer> tracks) {
        override = new TrackSelectionOverride(group.group, tracks);
        this.tracks = override.trackIndices;
    }
}
