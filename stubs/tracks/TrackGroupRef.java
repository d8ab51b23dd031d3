// Stand-in for media3-common's TrackGroup (final there, so wrapped); equal when the groups are.
package tracks;

import androidx.media3.common.TrackGroup;

public final class TrackGroupRef {
    public final TrackGroup group;

    public TrackGroupRef(TrackGroup group) {
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackGroupRef && group.equals(((TrackGroupRef) other).group);
    }

    @Override
    public int hashCode() {
        return group.hashCode();
    }
}
