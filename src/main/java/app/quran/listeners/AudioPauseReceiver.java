package app.quran.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import net.jalrodex.quran.ui.ServiceAudio;

public final class AudioPauseReceiver extends BroadcastReceiver {

    public final ServiceAudio audio;
    public final int mode;

    public AudioPauseReceiver(ServiceAudio serviceAudio, int i) {
        this.mode = i;
        this.audio = serviceAudio;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both modes pause only a player that is playing. Only non-zero modes also report the new
        // state through updatePlaybackState(2).
        switch (this.mode) {
            case 0:
                MediaPlayer mediaPlayer = this.audio.player;
                // A null or stopped player is left untouched.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    return;
                }
                return;
            default:
                ServiceAudio serviceAudio = this.audio;
                MediaPlayer mediaPlayer2 = serviceAudio.player;
                if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                    mediaPlayer2.pause();
                    serviceAudio.updatePlaybackState(2);
                    return;
                }
                return;
        }
    }
}
