package app.quran.listeners;

import service.ServiceConnectionHolder;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Turns media session states into the owning MessageAdapter's playbackState.
 */
public final class PlaybackSessionHandler extends MediaControllerCompat.Callback {

    public final ServiceConnectionHolder connection;

    public PlaybackSessionHandler(ServiceConnectionHolder connection) {
        this.connection = connection;
    }

    /**
     * Playing maps to 1, stopped or paused to 2, and none to 0. Any other state leaves the value
     * unchanged.
     */
    public final void updatePlaybackState(PlaybackStateCompat state) {
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                connection.adapter.playbackState = 1;
                break;
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                connection.adapter.playbackState = 2;
                break;
            case PlaybackStateCompat.STATE_NONE:
                connection.adapter.playbackState = 0;
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        updatePlaybackState(state);
    }
}
