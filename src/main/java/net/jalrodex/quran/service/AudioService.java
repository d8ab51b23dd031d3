package net.jalrodex.quran.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.preference.PreferenceManager;

import app.audio.AudioFocusListener;
import app.di.QariRegistry;
import app.dispatch.MultiTypeCallback;
import app.model.PageInfo;
import app.playback.ActionReceiver;
import app.playback.AudioFocus;
import app.playback.MediaSessionCallback;
import app.playback.PlaybackState;
import app.state3.TaggedHolder;
import app.storage.AudioStorage;

import data.QuranData;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.Session;

import playback.PlaybackInfo;

import quran.AyahUtils;

import resource.PageResource;

import settings.PlaybackSettings;

/**
 * The Quran recitation player. Started with the int extras "qari" (a reciter number of
 * QariRegistry), "surah" and "ayah" (the first verse), and optionally "endSurah" and "endAyah" (the
 * range's last verse), "verseRepeat" and "rangeRepeat" (extra plays of each verse and of the range,
 * -1 without end). It plays verse by verse from the reciter's folder on the device
 * (<files>/audio/<folder>) when the first verse's file is there, else from the reciter's URL: a
 * gapless reciter's verse from its surah file NNN.mp3, between the verse times of its timing database
 * <folder>/<databaseName>.db; another reciter's from <sura>/SSSAAA.mp3 (SSSAAA.mp3 at the URL).
 */
public final class AudioService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public Bitmap coverArt;
    public AudioFocus audioFocus = AudioFocus.NoFocusNoDuck;
    public PlaybackState playbackState = PlaybackState.Stopped;
    public MediaPlayer mediaPlayer;
    // The playback cursor (kind 8), set by each start command.
    public TaggedHolder audioQueue;
    public PageInfo qari;
    public MediaSessionCompat mediaSession;
    public AudioFocusListener focusListener;
    public final ActionReceiver noisyReceiver = new ActionReceiver(0, this);
    // The state the media session gives, which the reading screen's audio bar follows.
    public static final MutableStateFlow<Integer> sessionState = StateFlowKt.MutableStateFlow(PlaybackStateCompat.STATE_NONE);
    final QuranData quranData = new QuranData();
    // The source the player holds, so another verse of the same file needs no preparing again.
    String source;
    // The gapless reciter's verse times, when its timing database is on the device.
    SQLiteDatabase timings;
    final Handler handler = new Handler(Looper.getMainLooper());
    // Ends the verse when the player reaches the next verse's time in the surah file.
    final Runnable verseEnd = this::checkVerseEnd;

    @Override
    public void onCreate() {
        focusListener = new AudioFocusListener(this, this);
        mediaSession = new MediaSessionCompat(this, "AudioService", null, null);
        mediaSession.setCallback(new MediaSessionCallback(this, 0), null);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setActive(true);
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        Single.fromCallable(() -> BitmapFactory.decodeResource(getResources(), net.jalrodex.quran.warsh.R.mipmap.ic_launcher))
                .subscribe(new MultiTypeCallback(18, this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("surah")) {
            int number = intent.getIntExtra("qari", 1);
            for (Object item : new QariRegistry().getQaris()) {
                if (((PageInfo) item).number == number) {
                    qari = (PageInfo) item;
                }
            }
            Session start = new Session(intent.getIntExtra("surah", 1), intent.getIntExtra("ayah", 1));
            File folder = new File(AudioStorage.rootPath(getFilesDir().getPath()), qari.path);
            String format = qari.isSurah ? "%03d.mp3" : "%03d%03d.mp3";
            String local = folder + (qari.isSurah ? "/" : "/%1$d/") + format;
            // The folder may hold only the timing database: the files on the device serve when the
            // first verse's is there.
            format = new File(String.format(Locale.US, local, start.surah, start.ayah)).exists() ? local : qari.url + format;
            File database = new File(folder, qari.databaseName + ".db");
            timings = qari.isSurah && database.exists()
                    ? SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY) : null;
            Session end = new Session(intent.getIntExtra("endSurah", start.surah), intent.getIntExtra("endAyah", start.ayah));
            PageResource preferences = new PageResource(PreferenceManager.getDefaultSharedPreferences(this));
            PlaybackSettings settings = new PlaybackSettings(start, end, intent.hasExtra("endSurah"),
                    intent.getIntExtra("verseRepeat", 0), intent.getIntExtra("rangeRepeat", 0), preferences,
                    new PlaybackSettings.Source(format));
            boolean basmala = !preferences.isBasmalaSkipped() && AyahUtils.needsBasmala(start);
            audioQueue = new TaggedHolder(quranData, settings, new PlaybackInfo(start, 1, 1, basmala));
            stop(false);
            play();
        }
        return START_NOT_STICKY;
    }

    public void play() {
        if (audioQueue == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocus = AudioFocus.Focused;
        }
        if (playbackState == PlaybackState.Paused) {
            playbackState = PlaybackState.Playing;
        }
        if (playbackState == PlaybackState.Playing) {
            updatePlayback(false);
        } else if (playbackState == PlaybackState.Stopped) {
            playAyah();
        }
    }

    // Plays the cursor's verse (or its pending basmala), preparing its file unless the player holds it.
    void playAyah() {
        if (audioQueue.formatVerseLabel().equals(source) && playbackState != PlaybackState.Preparing) {
            playbackState = PlaybackState.Playing;
            updatePlayback(true);
            return;
        }
        source = audioQueue.formatVerseLabel();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(source);
            mediaPlayer.prepareAsync();
            playbackState = PlaybackState.Preparing;
            updateSession();
        } catch (IOException e) {
            e.printStackTrace();
            stop(true);
        }
    }

    /**
     * Brings the player in line with the state and the audio focus: without focus it waits (the
     * state stays Playing, so regained focus resumes it); fromStart plays the verse from its start.
     */
    public void updatePlayback(boolean fromStart) {
        if (audioFocus != AudioFocus.Focused) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } else if (playbackState == PlaybackState.Playing) {
            Session verse = verse();
            if (fromStart) {
                mediaPlayer.seekTo(Math.max(time(verse.surah, verse.ayah), 0));
            }
            mediaPlayer.start();
            int end = time(verse.surah, verse.ayah + 1);
            handler.removeCallbacks(verseEnd);
            if (end >= 0) {
                handler.postDelayed(verseEnd, end - mediaPlayer.getCurrentPosition());
            }
        }
        updateSession();
    }

    // The verse to play: the cursor's, or while the basmala is pending al-Fatiha's first.
    Session verse() {
        PlaybackInfo info = (PlaybackInfo) audioQueue.tertiary;
        return info.playBasmala ? new Session(1, 1) : info.currentAyah;
    }

    // A verse's start in its surah file (ms), or -1: no timing database, or no such verse.
    int time(int surah, int ayah) {
        if (timings == null) {
            return -1;
        }
        try (Cursor cursor = timings.rawQuery("SELECT time FROM timings WHERE sura = ? AND ayah = ?",
                new String[]{String.valueOf(surah), String.valueOf(ayah)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    void checkVerseEnd() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            Session verse = verse();
            int end = time(verse.surah, verse.ayah + 1);
            if (mediaPlayer.getCurrentPosition() >= end) {
                onCompletion(mediaPlayer);
            } else {
                handler.postDelayed(verseEnd, end - mediaPlayer.getCurrentPosition());
            }
        }
    }

    public void pause() {
        if (playbackState == PlaybackState.Playing) {
            playbackState = PlaybackState.Paused;
            mediaPlayer.pause();
            updateSession();
        }
    }

    public void stop(boolean stopService) {
        handler.removeCallbacks(verseEnd);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            source = null;
        }
        playbackState = PlaybackState.Stopped;
        audioFocus = AudioFocus.NoFocusNoDuck;
        ((AudioManager) getSystemService(AUDIO_SERVICE)).abandonAudioFocus(focusListener);
        updateSession();
        if (stopService) {
            stopSelf();
        }
    }

    public void skipToNext() {
        if (audioQueue != null && audioQueue.moveToNextAyah(true)) {
            playAyah();
        }
    }

    public void skipToPrevious() {
        if (audioQueue == null) {
            return;
        }
        int surah = audioQueue.getSurah();
        int ayah = audioQueue.getAyah() - 1;
        // Before a surah's first verse comes the previous surah's last; before 1:1, the last surah's.
        if (ayah < 1) {
            surah = surah > 1 ? surah - 1 : 114;
            ayah = quranData.ayahCount(surah);
        }
        if (audioQueue.moveToAyah(surah, ayah, true)) {
            playAyah();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        playbackState = PlaybackState.Playing;
        updatePlayback(true);
    }

    // The verse is over: the cursor moves on (or repeats), and playback stops past the range.
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (audioQueue.moveToNextAyah(false)) {
            playAyah();
        } else {
            stop(true);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        stop(true);
        return true;
    }

    void updateSession() {
        int state = switch (playbackState) {
            case Stopped -> PlaybackStateCompat.STATE_STOPPED;
            case Preparing -> PlaybackStateCompat.STATE_BUFFERING;
            case Playing -> mediaPlayer.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Paused -> PlaybackStateCompat.STATE_PAUSED;
        };
        long position = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .setState(state, position, 1).build());
        sessionState.setValue(state);
        if (audioQueue != null) {
            mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, audioQueue.getSurah() + ":" + audioQueue.getAyah())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, getString(qari.nameRes))
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioQueue.formatVerseLabel())
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, coverArt)
                    .build());
        }
    }

    @Override
    public void onDestroy() {
        stop(false);
        unregisterReceiver(noisyReceiver);
        mediaSession.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
