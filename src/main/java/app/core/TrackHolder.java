/*
 * Pairs a media track group with an integer index; both are fixed at construction.
 */
package app.core;

import androidx.media3.common.Tracks;

public final class TrackHolder {

    public final Tracks.Group group;
    public final int index;

    public TrackHolder(Tracks.Group group, int index) {
        this.group = group;
        this.index = index;
    }
}
