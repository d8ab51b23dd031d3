package i6;

import android.view.View;

import app.quran.listeners.ButtonClickListener;
import app.quran.listeners.MessageAdapter;

import net.jalrodex.quran.ui.ServiceAudio;

/**
 * Only kind 6 is built: after a play click it keeps the clicked row's seek bar (in seconds) in step
 * with ServiceAudio, once a second, until the row is paused or another row plays.
 */
public final class SeekBarUpdater implements Runnable {
    public final ButtonClickListener listener;

    public SeekBarUpdater(int kind, ButtonClickListener listener, View view, boolean flag) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MessageAdapter adapter = listener.adapter;
        ServiceAudio audio = adapter.audioService;
        if (adapter.playbackState != 1
                || !audio.matches(listener.holder.getAdapterPosition(), adapter.context, adapter.contentType)) {
            return;
        }
        // getDuration is 0 until the player has started.
        listener.holder.seekBar.setMax(audio.getDuration() / 1000);
        listener.holder.seekBar.setProgress(audio.getCurrentPosition() / 1000);
        adapter.handler.postDelayed(this, 1000);
    }
}
