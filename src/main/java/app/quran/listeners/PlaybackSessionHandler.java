package app.quran.listeners;

import service.ServiceConnectionHolder;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Turns media session states into the owning MessageAdapter's playbackState and reports binder
 * death to the handler as message 8.
 */
public final class PlaybackSessionHandler implements IBinder.DeathRecipient {

    public final android.support.v4.media.session.e_2 callback =
            new android.support.v4.media.session.e_2(this);
    public android.support.v4.media.session.f_2 controller;
    public final ServiceConnectionHolder connection;

    public A2.b_2 handler;

    public PlaybackSessionHandler(ServiceConnectionHolder connection) {
        this.connection = connection;
    }

    /**
     * Playing maps to 1, stopped or paused to 2, and none to 0. Any other state leaves the value
     * unchanged. connection.owner must be a MessageAdapter, or the cast throws.
     */
    public final void updatePlaybackState(PlaybackStateCompat state) {
        switch (state.x) {
            case PlaybackStateCompat.STATE_PLAYING:
                ((MessageAdapter) connection.owner).playbackState = 1;
                break;
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                ((MessageAdapter) connection.owner).playbackState = 2;
                break;
            case PlaybackStateCompat.STATE_NONE:
                ((MessageAdapter) connection.owner).playbackState = 0;
        }
    }

    public final void sendMessage(int what, Object obj, Bundle data) {
        Handler handler = this.handler;
        // With no handler set, the message is dropped.
        if (handler != null) {
            Message msg = handler.obtainMessage(what, obj);
            msg.setData(data);
            msg.sendToTarget();
        }
    }

    @Override
    public final void binderDied() {
        sendMessage(8, null, null);
    }
}
