package app.core;

import tracks.TrackGroupSlot;

/**
 * View tag pairing a track group slot with a track index.
 */
public final class TrackHolder {

    public final TrackGroupSlot group;
    public final int index;

    public TrackHolder(TrackGroupSlot group, int index) {
        this.group = group;
        this.index = index;
    }
}
