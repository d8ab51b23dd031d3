// Stand-in for media3-common's Tracks.Group: group is getMediaTrackGroup(), allowAdaptive is
// isAdaptiveSupported().
package tracks;

import androidx.media3.common.Tracks;

public final class TrackGroupSlot {
    public final TrackGroupRef group;
    public final boolean allowAdaptive;

    public TrackGroupSlot(Tracks.Group slot) {
        group = new TrackGroupRef(slot.getMediaTrackGroup());
        allowAdaptive = slot.isAdaptiveSupported();
    }
}
