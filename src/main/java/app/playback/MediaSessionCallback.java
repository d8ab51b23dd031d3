package app.playback;

import android.app.Service;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.io.IOException;

import net.jalrodex.quran.service.AudioService;
import net.jalrodex.quran.ui.ServiceAudio;
import net.jalrodex.quran.warsh.R;

/**
 * One media session callback shared by two services. The service must match the mode, or the casts
 * below fail.
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    // 0: service is an AudioService, otherwise a ServiceAudio
    public final int mode;
    public final Service service;

    public MediaSessionCallback(Service service, int mode) {
        super();
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onPlay() {
        int i = mode;
        Service service = this.service;
        switch (i) {
            case 0 -> {
                ((AudioService) service).play();
            }
            // Every mode other than 0 is treated as a ServiceAudio here.
            default -> {
                ServiceAudio serviceAudio = (ServiceAudio) service;
                serviceAudio.mediaSession.setActive(true);
                serviceAudio.player.start();
                serviceAudio.updatePlaybackState(3);
                serviceAudio.showNotification("net.jalrodex.message.action.PAUSE", serviceAudio.getString(R.string.pause));
                serviceAudio.completed = false;
            }
        }
    }

    @Override
    public final void onPause() {
        int i = mode;
        Service service = this.service;
        switch (i) {
            case 0 -> {
                ((AudioService) service).pause();
            }
            default -> {
                ServiceAudio serviceAudio = (ServiceAudio) service;
                // Paused is reported before the isPlaying check. The state changes even when
                // nothing is playing or the check throws.
                serviceAudio.updatePlaybackState(2);
                try {
                    if (serviceAudio.player.isPlaying()) {
                        serviceAudio.player.pause();
                        serviceAudio.showNotification("net.jalrodex.message.action.PLAY", serviceAudio.getString(R.string.play));
                        serviceAudio.player.getCurrentPosition();
                        serviceAudio.updatePlaybackState(2);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Modes other than 0 fall back to the base behavior.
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
    public void onSeekTo(long j) {
        // Only mode 1 handles this call. Mode 0 and any other value use the base behavior, unlike
        // play and pause.
        if (mode != 1) {
            super.onSeekTo(j);
        } else {
            ((ServiceAudio) service).player.seekTo((int) j);
        }
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle bundle) {
        if (mode != 1) {
            super.onPlayFromUri(uri, bundle);
            return;
        }
        // The extras must be non-null. A missing "mTitle" stores a null display title.
        String string = bundle.getString("mTitle");
        MediaMetadataCompat mediaMetadataCompat = new MediaMetadataCompat.Builder()
                .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, string).build();
        ServiceAudio serviceAudio = (ServiceAudio) service;
        serviceAudio.mediaSession.setMetadata(mediaMetadataCompat);
        MediaPlayer mediaPlayer = serviceAudio.player;
        if (mediaPlayer == null) {
            serviceAudio.player = new MediaPlayer();
            // Wake mode 1 is a partial wake lock, which keeps the CPU running during playback.
            serviceAudio.player.setWakeMode(serviceAudio.getApplicationContext(), 1);
            serviceAudio.player.setOnCompletionListener(serviceAudio);
            serviceAudio.player.setOnErrorListener(serviceAudio);
            serviceAudio.player.setOnPreparedListener(serviceAudio);
            serviceAudio.player.setOnBufferingUpdateListener(serviceAudio);
            serviceAudio.player.setOnSeekCompleteListener(serviceAudio);
            serviceAudio.player.setOnInfoListener(serviceAudio);
            serviceAudio.player.setVolume(1.0f, 1.0f);
            // Usage 1 is media and content type 2 is music.
            AudioAttributes build = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
            serviceAudio.player.setAudioAttributes(build);
        } else {
            // reset returns an existing player to the idle state, which setDataSource requires.
            mediaPlayer.reset();
        }
        try {
            serviceAudio.player.setDataSource(String.valueOf(uri));
            // The source repeats until stopped. Preparation is asynchronous, and the service's
            // prepared listener runs when the source is ready.
            serviceAudio.player.setLooping(true);
            serviceAudio.player.prepareAsync();
            serviceAudio.updatePlaybackState(6);
        } catch (IOException e) {
            e.printStackTrace();
            serviceAudio.stopSelf();
        }
    }
}
