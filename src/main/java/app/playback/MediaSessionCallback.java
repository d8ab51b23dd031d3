/*
 * Translates media-session transport callbacks into calls on one of two service types chosen by
 * mode. With mode 0, play, pause, stop and skip go straight to AudioService. With any other mode,
 * play and pause drive a ServiceAudio's MediaPlayer, session state and notification directly,
 * while stop and skip fall back to the default callback. Seek and play-from-URI act only when mode
 * is 1; otherwise they also use the default behaviour.
 */
package app.playback;

import android.app.Service;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.io.IOException;

import net.jalrodex.quran.service.AudioService;
import net.jalrodex.quran.ui.ServiceAudio;
import net.jalrodex.quran.warsh.R;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    // 0: service is an AudioService, otherwise a ServiceAudio
    public final int mode;
    /**
     * Cast on each callback to the type mode selects; a mismatched pair throws ClassCastException
     * on the first callback.
     */
    public final Service service;

    public MediaSessionCallback(Service service, int mode) {
        super();
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onPlay() {
        switch (mode) {
            case 0 -> {
                ((AudioService) service).play();
            }
            default -> {
                ServiceAudio serviceAudio = (ServiceAudio) service;
                // The session is activated before the player starts, then the state and
                // notification are updated; the notification offers the pause action because
                // playback is now running.
                serviceAudio.mediaSession.setActive(true);
                serviceAudio.player.start();
                serviceAudio.updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                serviceAudio.showNotification("net.jalrodex.message.action.PAUSE", serviceAudio.getString(R.string.pause));
                serviceAudio.completed = false;
            }
        }
    }

    @Override
    public final void onPause() {
        switch (mode) {
            case 0 -> {
                ((AudioService) service).pause();
            }
            default -> {
                ServiceAudio serviceAudio = (ServiceAudio) service;
                // Paused state is published before the player is checked, so the session reports
                // paused even when nothing was playing.
                serviceAudio.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                try {
                    // MediaPlayer throws IllegalStateException in an invalid player state; the
                    // catch logs it, and the paused state already set stays in place.
                    if (serviceAudio.player.isPlaying()) {
                        serviceAudio.player.pause();
                        // The notification switches to the play action only when this call
                        // actually paused playback.
                        serviceAudio.showNotification("net.jalrodex.message.action.PLAY", serviceAudio.getString(R.string.play));
                        serviceAudio.player.getCurrentPosition();
                        serviceAudio.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Only AudioService handles stop; nonzero modes keep the framework default, and the skip
        // callbacks below follow the same pattern.
        if (mode != 0) {
            super.onStop();
        } else {
            ((AudioService) service).stop(false);
        }
    }

    @Override
    public void onSkipToNext() {
        if (mode != 0) {
            super.onSkipToNext();
        } else {
            ((AudioService) service).skipToNext();
        }
    }

    @Override
    public void onSkipToPrevious() {
        if (mode != 0) {
            super.onSkipToPrevious();
        } else {
            ((AudioService) service).skipToPrevious();
        }
    }

    @Override
    public void onSeekTo(long position) {
        // Only mode 1 seeks. The long position is narrowed to int milliseconds, so values above
        // Integer.MAX_VALUE (about 24.8 days) wrap.
        if (mode != 1) {
            super.onSeekTo(position);
        } else {
            ((ServiceAudio) service).player.seekTo((int) position);
        }
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle extras) {
        if (mode != 1) {
            super.onPlayFromUri(uri, extras);
            return;
        }
        // The title is read from the extras under the mTitle key and set as the session's display
        // title before loading starts.
        String title = extras.getString("mTitle");
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title).build();
        ServiceAudio serviceAudio = (ServiceAudio) service;
        serviceAudio.mediaSession.setMetadata(metadata);
        MediaPlayer mediaPlayer = serviceAudio.player;
        // The player is created once, with the service as every listener. Later calls reset it to
        // the idle state so setDataSource is allowed again.
        if (mediaPlayer == null) {
            serviceAudio.player = new MediaPlayer();
            // A partial wake lock keeps the CPU running during playback.
            serviceAudio.player.setWakeMode(serviceAudio.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            serviceAudio.player.setOnCompletionListener(serviceAudio);
            serviceAudio.player.setOnErrorListener(serviceAudio);
            serviceAudio.player.setOnPreparedListener(serviceAudio);
            serviceAudio.player.setOnBufferingUpdateListener(serviceAudio);
            serviceAudio.player.setOnSeekCompleteListener(serviceAudio);
            serviceAudio.player.setOnInfoListener(serviceAudio);
            // Full volume on both channels, with media usage and music content type attributes.
            serviceAudio.player.setVolume(1.0f, 1.0f);
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            serviceAudio.player.setAudioAttributes(attributes);
        } else {
            mediaPlayer.reset();
        }
        try {
            // The URI is passed as a string, and looping is on, so the track repeats until paused
            // or stopped.
            serviceAudio.player.setDataSource(String.valueOf(uri));
            serviceAudio.player.setLooping(true);
            // prepareAsync returns at once and readiness arrives through the service's prepared
            // listener; meanwhile the session reports buffering.
            serviceAudio.player.prepareAsync();
            serviceAudio.updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING);
        } catch (IOException e) {
            e.printStackTrace();
            // If the data source cannot be opened, the whole service stops.
            serviceAudio.stopSelf();
        }
    }
}
