package net.jalrodex.quran.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

/**
 * The Quran recitation player, which is not part of this build: only the members its callers
 * (ActionReceiver kind 0, MediaSessionCallback mode 0, MultiTypeCallback kind 18) use.
 */
public final class AudioService extends Service {
    public Bitmap coverArt;

    public void play() {
    }

    public void pause() {
    }

    public void stop(boolean stopService) {
    }

    public void skipToNext() {
    }

    public void skipToPrevious() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
