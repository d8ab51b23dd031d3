/*
 * Plays audio as an Android service. It has no MediaPlayer of its own; it works with the public
 * player field, and that player's callbacks (prepared, completion, error, buffering) report back
 * here. Each change is copied into a MediaSessionCompat playback state and into a media-style
 * notification that has a single play or pause button. onCreate builds the session and registers
 * the noisy-audio receiver, and onDestroy undoes both, so any method that touches mediaSession
 * assumes onCreate has already run. Play and pause commands come in through onStartCommand, and
 * losing audio focus also pauses. The playing* fields let matches tell whether a request points at
 * the item being played now.
 */
package net.jalrodex.quran.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.Surface;
import android.widget.MediaController;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.media.session.MediaButtonReceiver;

import app.playback.MediaSessionCallback;

import app.quran.listeners.AudioBinder;
import app.quran.listeners.AudioPauseReceiver;

import net.jalrodex.quran.warsh.R;


public class ServiceAudio extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener,
        MediaController.MediaPlayerControl {

    /**
     * Every PendingIntent this service builds uses this request code, whether it targets the
     * service, the activity or the broadcast.
     */
    public static final int REQUEST_CODE = 0;
    public MediaPlayer player = null;
    public MediaSessionCompat.Token sessionToken;
    /**
     * Holds the last percent passed to onBufferingUpdate. It stays 0 until the first callback
     * arrives.
     */
    public int bufferPercentage;
    /**
     * Becomes true when playback completes, fails or the service is destroyed. It goes back to
     * false in onPrepared.
     */
    public boolean completed;
    public final AudioBinder binder = new AudioBinder(this);
    public final MediaSessionCallback sessionCallback;
    public MediaSessionCompat mediaSession;
    public final AudioPauseReceiver noisyReceiver;
    /**
     * These three fields say which item is playing, and only matches reads them.
     */
    public Context playingContext;
    public String playingSection;
    public int playingPosition;

    /**
     * The callback and the receiver are built here so the final fields are ready before onCreate
     * registers them. Both are given this service and the number 1.
     */
    public ServiceAudio() {
        sessionCallback = new MediaSessionCallback(this, 1);
        noisyReceiver = new AudioPauseReceiver(this, 1);
    }

    /**
     * True only when the stored context is non-null and equal to the given one and the position
     * matches. A null stored section matches any section.
     */
    public final boolean matches(int position, Context context, String section) {
        // For example, stored (context A, section "a", position 3) does not match (3, A, "b"). A
        // null stored context never matches anything.
        return (playingContext != null && playingContext.equals(context))
                && (playingSection == null || playingSection.equals(section))
                && playingPosition == position;
    }

    public final void showNotification(String command, String commandLabel) {
        // The title onPlayFromUri put in the session's metadata
        MediaDescriptionCompat description = mediaSession.getController().getMetadata().getDescription();
        Intent serviceIntent = new Intent(this, ServiceAudio.class);
        Intent intentActivity = new Intent(getApplicationContext(), InfoTab.class);
        serviceIntent.setAction(command);
        // The command intent is broadcast locally at once, and it is also wrapped as the
        // notification button's PendingIntent. A tap on that button sends the command back to
        // onStartCommand.
        LocalBroadcastManager.getInstance(this).sendBroadcast(serviceIntent);
        PendingIntent playerCloseIntent = PendingIntent.getService(this, REQUEST_CODE, serviceIntent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent containerIntent = PendingIntent.getActivity(this, REQUEST_CODE, intentActivity, PendingIntent.FLAG_IMMUTABLE);

        int notificationIcon;
        boolean onGoing = true;

        // A PLAY command means playback is paused now, so the button shows play and the
        // notification can be swiped away. Any other command shows pause and keeps the
        // notification ongoing.
        if (command.equals("net.jalrodex.message.action.PLAY")) {
            notificationIcon = R.drawable.ic_play;
            onGoing = false;
        } else {
            notificationIcon = R.drawable.ic_pause;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        int color;
        // The getColor overload that takes a Theme exists only from API 23, so older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = getResources().getColor(R.color.colorPrimary, null);
        } else {
            color = getResources().getColor(R.color.colorPrimary);
        }

        // Notification channels are required from API 26. Creating a channel whose id already
        // exists leaves that channel in place, so calling this on every update is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("player.example Quran Message Player",
                    "player.example Quran Message Player", NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // This id must equal the id the channel was created with above.
        String channelId = "player.example Quran Message Player";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ServiceAudio.this, channelId);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setLargeIcon(icon);
        builder.setColor(color);
        // Ongoing while playing
        builder.setOngoing(onGoing);
        builder.setContentTitle(description.getTitle());
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.addAction(notificationIcon, commandLabel, playerCloseIntent);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setContentIntent(containerIntent);
        androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
        // Index 0 is the one action added above, so it stays visible in the compact view.
        style.setShowActionsInCompactView(0);
        style.setMediaSession(mediaSession.getSessionToken());
        builder.setStyle(style);
        // The id is fixed, so each call replaces the previous notification, and cancel with the
        // same id removes it.
        notificationManager.notify(1137, builder.build());
    }

    public final void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        if (this.player != null) {
            // A new Surface wraps the texture on every call. Without a player the texture is
            // ignored.
            this.player.setSurface(new Surface(surfaceTexture));
        }
    }

    public final void updatePlaybackState(int state) {
        long position = getCurrentPosition();
        // Transport actions available in each state
        long actions = 0;
        // Only these four states get a set of actions. Any other state, such as STATE_STOPPED from
        // onCompletion, keeps 0 and offers no transport actions.
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            actions = 770;
        } else if (state == PlaybackStateCompat.STATE_PAUSED) {
            actions = 772;
        } else if (state == PlaybackStateCompat.STATE_NONE) {
            actions = 8960;
        } else if (state == PlaybackStateCompat.STATE_BUFFERING) {
            actions = 8704;
        }
        PlaybackStateCompat playBackState = new PlaybackStateCompat.Builder().setActions(actions)
                .setState(state, position, 1, SystemClock.elapsedRealtime()).build();
        mediaSession.setPlaybackState(playBackState);
    }

    @Override
    public final int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public final int getDuration() {
        // A duration is reported only while playing. A paused or merely prepared player gives 0.
        return player != null && player.isPlaying() ? player.getDuration() : 0;
    }

    @Override
    public final boolean canPause() {
        // Tells a MediaController that pausing is unavailable. The two seek methods below say the
        // same for seeking.
        return false;
    }

    @Override
    public final boolean canSeekBackward() {
        return false;
    }

    @Override
    public final boolean canSeekForward() {
        return false;
    }

    @Override
    public final int getAudioSessionId() {
        return 0;
    }

    @Override
    public final int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public final boolean isPlaying() {
        if (player == null) {
            return false;
        }
        try {
            return player.isPlaying();
        } catch (IllegalStateException exception) {
            return false;
        }
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void seekTo(int pos) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Only permanent and transient loss are handled here. Focus gain and ducking are ignored,
        // so playback never resumes by itself.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS: {
                try {
                    if (player != null && player.isPlaying()) {
                        player.pause();
                    }
                    // On permanent loss the notification and the state switch to paused even if
                    // nothing was playing.
                    showNotification("net.jalrodex.message.action.PLAY", getString(R.string.play));
                    updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                try {
                    // On transient loss the notification and the state change only when playback
                    // was actually running.
                    if (player != null && player.isPlaying()) {
                        player.pause();
                        showNotification("net.jalrodex.message.action.PLAY", getString(R.string.play));
                        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // MediaPlayer reports percent in the range 0 to 100.
        bufferPercentage = percent;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // STATE_STOPPED gets no actions in updatePlaybackState, and the notification is removed.
        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
        completed = true;
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1137);
    }

    @Override
    public final void onCreate() {
        // The session is tied to MediaButtonReceiver so that hardware media buttons reach it.
        ComponentName componentName = new ComponentName(getApplicationContext(), MediaButtonReceiver.class);
        mediaSession = new MediaSessionCompat(getApplicationContext(), "Quran_Islam_MediaSession", componentName, null);
        mediaSession.setCallback(sessionCallback, null);
        // Handles media buttons and transport controls
        mediaSession.setFlags(3);
        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);
        mediaSession.setMediaButtonReceiver(pendingIntent);
        // The session must be active to receive media buttons. onDestroy deactivates it.
        mediaSession.setActive(true);
        // The same token is what the notification style gets.
        sessionToken = mediaSession.getSessionToken();
        IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Unplugging headphones sends this broadcast to noisyReceiver. onDestroy unregisters it,
        // so each create must pair with one destroy.
        registerReceiver(noisyReceiver, noisyFilter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (player != null) {
            try {
                // stop throws IllegalStateException in some player states. The catch lets release
                // still run.
                player.stop();
                showNotification("net.jalrodex.message.action.PLAY", getString(R.string.play));
                completed = true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            player.release();
        }
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1137);
        unregisterReceiver(noisyReceiver);
        // Pairs with the session onCreate made active.
        mediaSession.setActive(false);
        mediaSession.release();
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
        completed = true;
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1137);
        // Returning false makes MediaPlayer call onCompletion as well, which repeats the same stop
        // steps.
        return false;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false marks the info event as not handled.
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts as soon as preparation ends. The notification then offers pause.
        mediaPlayer.start();
        updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
        completed = false;
        showNotification("net.jalrodex.message.action.PAUSE", getString(R.string.pause));
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Media-button intents are passed to the session, which sends them on to sessionCallback.
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        try {
            // A null intent or a null action throws here, and the catch then stops the service.
            // PLAY does nothing when there is no player.
            if (intent.getAction().equals("net.jalrodex.message.action.PLAY") && player != null) {
                player.start();
                showNotification("net.jalrodex.message.action.PAUSE", getString(R.string.pause));
                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
            } else if (intent.getAction().equals("net.jalrodex.message.action.PAUSE")) {
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                // PAUSE always updates the notification and the state, even when nothing was
                // playing.
                showNotification("net.jalrodex.message.action.PLAY", getString(R.string.play));
                updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
            }
        } catch (NullPointerException exception) {
            stopSelf();
        }
        // Returns the restart mode that Service gives by default.
        return super.onStartCommand(intent, flags, startId);
    }

}
