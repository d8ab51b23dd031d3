package service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.media.session.MediaControllerCompat;

import app.quran.listeners.AudioBinder;
import app.quran.listeners.MessageAdapter;
import app.quran.listeners.PlaybackSessionHandler;

/**
 * Only kind 1 is built: MessageAdapter's binding to ServiceAudio. On connect the adapter gets the
 * service, a controller on its session and a callback that keeps its playbackState.
 */
public final class ServiceConnectionHolder implements ServiceConnection {
    public final MessageAdapter adapter;

    public ServiceConnectionHolder(int kind, MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        adapter.audioService = ((AudioBinder) binder).audio;
        adapter.playerController = new MediaControllerCompat(adapter.context, adapter.audioService.sessionToken);
        adapter.playerController.registerCallback(new PlaybackSessionHandler(this));
        adapter.serviceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        adapter.serviceBound = false;
    }
}
