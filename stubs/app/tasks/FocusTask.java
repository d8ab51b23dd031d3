// Stand-in for media3's merged Runnable lambdas; kind 2 is AudioFocusRequestCompat's handler-compat
// lambda, which hands a focus change to the wrapped listener on the handler's thread.
package app.tasks;

import android.media.AudioManager;

import app.audio.AudioFocusListener;

public final class FocusTask implements Runnable {
    final int focusChange;
    final AudioFocusListener listener;

    public FocusTask(int focusChange, int kind, AudioFocusListener listener) {
        this.focusChange = focusChange;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((AudioManager.OnAudioFocusChangeListener) listener.getAudioManager()).onAudioFocusChange(focusChange);
    }
}
