/*
 * Broadcast receiver that pauses the ServiceAudio player whenever it receives any intent; the
 * context and intent themselves are ignored.
 */
package app.quran.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.media.session.PlaybackStateCompat;

import net.jalrodex.quran.ui.ServiceAudio;

public final class AudioPauseReceiver extends BroadcastReceiver {

    public final ServiceAudio audio;
    /**
     * Final, so each receiver keeps the behavior chosen when it was built: 0 or any other value.
     */
    public final int mode;

    public AudioPauseReceiver(ServiceAudio serviceAudio, int mode) {
        this.mode = mode;
        this.audio = serviceAudio;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both modes pause only a player that is playing. Only non-zero modes also report the
        // paused state through updatePlaybackState.
        switch (this.mode) {
            case 0:
                MediaPlayer mediaPlayer = this.audio.player;
                // Null means no player exists, and a paused or stopped player is left alone, so a
                // repeated broadcast changes nothing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    return;
                }
                return;
            default:
                MediaPlayer mediaPlayer2 = this.audio.player;
                if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                    mediaPlayer2.pause();
                    // The paused state is reported only after a real pause, never for a player
                    // that was already idle.
                    this.audio.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                    return;
                }
                return;
        }
    }
}
