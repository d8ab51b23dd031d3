/*
 * Exercises the recitation service under Robolectric against a reciter folder built in the app's
 * files directory. The folder holds two empty surah files and a timing database in which every
 * verse lasts one second. Each test starts the service with an intent carrying the reciter, the
 * start verse and optional range extras, then lets the main looper run. It reads the results back
 * through the media session's controller, the player's shadow and the service's fields. verses()
 * must run before start(), because the player's durations come from the media info provider it
 * installs.
 */
package net.jalrodex.quran.service;

import static android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;

import app.playback.AudioFocus;
import app.playback.PlaybackState;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.jalrodex.quran.ui.SessionShadows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The service's media session, its controller and its transport controls all run on the
 * SessionShadows classes, so every state and metadata check below goes through them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionShadows.Session.class, SessionShadows.Controller.class, SessionShadows.Controls.class})
public class AudioServiceTest {
    Context context = RuntimeEnvironment.getApplication();
    // Reciter 1 (gapless) on the device, as the downloads leave it: surah files and timing database.
    File folder = new File(context.getFilesDir(), "audio/husary_warsh");
    // Set by start() and read by every helper. It is null until a test starts the service.
    AudioService service;

    @Before
    public void verses() throws Exception {
        // The folder is created before the files because createNewFile throws an IOException when
        // the parent directory is missing.
        folder.mkdirs();
        // These are zero-byte files: only their presence matters, since the shadow player never
        // reads their content.
        new File(folder, "001.mp3").createNewFile();
        new File(folder, "002.mp3").createNewFile();
        // Every verse lasts one second: surah 1 has 7, the file of surah 2 holds its first 10.
        SQLiteDatabase timings = SQLiteDatabase.openOrCreateDatabase(new File(folder, "husary_warsh.db"), null);
        // time is the verse's start offset in milliseconds within its surah file. The key on
        // (sura, ayah) rejects a second row for the same verse.
        timings.execSQL("CREATE TABLE timings(sura INTEGER, ayah INTEGER, time INTEGER, PRIMARY KEY(sura, ayah))");
        for (int ayah = 1; ayah <= 10; ayah++) {
            if (ayah <= 7) {
                // The offset is (ayah - 1) seconds, so 1:1 is at 0 and 1:7 at 6000. A verse's
                // position in whole seconds is therefore its number minus one.
                timings.execSQL("INSERT INTO timings VALUES (1, ?, ?)", new Object[]{ayah, ayah * 1000 - 1000});
            }
            // Surah 2 gets all ten rows, from 2:1 at 0 to 2:10 at 9000, inside its 10000 ms file.
            timings.execSQL("INSERT INTO timings VALUES (2, ?, ?)", new Object[]{ayah, ayah * 1000 - 1000});
        }
        timings.close();
        // No audio is decoded; the files are prepared at once.
        DataSource fatiha = DataSource.toDataSource(folder + "/001.mp3");
        // Durations are chosen per source: 7000 ms for 001.mp3 (seven one-second verses) and 10000
        // ms for any other source, whether a file or a URL. The second argument is the preparation
        // delay, zero.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(source.equals(fatiha) ? 7000 : 10000, 0));
    }

    /** Starts the service as the reading screen's play does: reciter 1 from surah:ayah, with extras. */
    AudioService start(int surah, int ayah, Object... extras) {
        // Extras are read as name, value pairs. An odd count runs past the array, and a value that
        // is not an Integer fails the cast.
        Intent intent = new Intent(context, AudioService.class).putExtra("qari", 1).putExtra("surah", surah).putExtra("ayah", ayah);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
        }
        // create and then startCommand with flags 0 and start id 1 deliver the intent as a start
        // would. idle() then runs the work the service posted to the main looper.
        service = Robolectric.buildService(AudioService.class, intent).create().startCommand(0, 1).get();
        idle();
        return service;
    }

    static void idle() {
        // Runs the tasks already due on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    MediaControllerCompat controller() {
        // The controller of the service's own session, so the checks see the state and metadata
        // that session publishes.
        return service.mediaSession.getController();
    }

    int state() {
        return controller().getPlaybackState().getState();
    }

    String title() {
        return controller().getMetadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE);
    }

    /** The file the player holds and its position in seconds, e.g. "002@4". */
    String playing() {
        // dataSource is a private field of the shadow's DataSource and is read by reflection. Only
        // the three-digit surah number of the file name is kept. The position is cut to whole
        // seconds, so 4999 ms gives 4.
        String path = ReflectionHelpers.getField(shadowOf(service.mediaPlayer).getDataSource(), "dataSource");
        return new File(path).getName().substring(0, 3) + "@" + service.mediaPlayer.getCurrentPosition() / 1000;
    }

    @Test
    public void playsTheFirstVerseFromTheDeviceAndFollowsTheSessionsTransportControls() {
        // The start is 2:5, with the range ending at 2:9. The timing row of 2:5 is 4000 ms, hence
        // 002@4.
        start(2, 5, "endSurah", 2, "endAyah", 9);
        assertEquals(STATE_PLAYING, state());
        assertEquals("002@4", playing());
        MediaMetadataCompat metadata = controller().getMetadata();
        assertEquals("2:5", title());
        assertEquals(context.getString(net.jalrodex.quran.warsh.R.string.qari_husari),
                metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
        // The media URI is the local path because 002.mp3 exists in the folder.
        assertEquals(folder + "/002.mp3", metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI));
        assertNotNull(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART));

        // idle() after each transport call lets the session's callback run before the state is
        // read.
        controller().getTransportControls().pause();
        idle();
        assertEquals(STATE_PAUSED, state());
        assertFalse(service.mediaPlayer.isPlaying());
        controller().getTransportControls().play();
        idle();
        assertEquals(STATE_PLAYING, state());
        assertTrue(service.mediaPlayer.isPlaying());

        // Next seeks within the same file to 2:6 at 5000 ms, and previous comes back to 2:5 at
        // 4000 ms.
        controller().getTransportControls().skipToNext();
        idle();
        assertEquals("002@5", playing());
        assertEquals("2:6", title());
        controller().getTransportControls().skipToPrevious();
        idle();
        assertEquals("002@4", playing());

        // Stop releases the player and leaves the field null. The following play builds a new
        // player, positioned again at 2:5.
        controller().getTransportControls().stop();
        idle();
        assertEquals(STATE_STOPPED, state());
        assertNull(service.mediaPlayer);
        controller().getTransportControls().play();
        idle();
        assertEquals(STATE_PLAYING, state());
        assertEquals("002@4", playing());
    }

    @Test
    public void aFolderHoldingOnlyTheTimingDatabasePlaysTheSurahFromItsUrlAtTheVerseTime() {
        // With 002.mp3 gone, only the timing database is local. The media URI becomes the first
        // registry entry's url followed by the surah file name.
        new File(folder, "002.mp3").delete();
        start(2, 5);
        String url = ((app.model.PageInfo) new app.di.QariRegistry().getQaris().get(0)).url;
        assertEquals(url + "002.mp3", controller().getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI));
        // The seek still uses the local timing row, 4000 ms for 2:5, even while streaming.
        assertEquals(4, service.mediaPlayer.getCurrentPosition() / 1000);
    }

    @Test
    public void versesFollowAcrossTheSurahEndWithTheBasmalaRepeatAndStopAtTheRangeEnd() {
        // The range runs from 1:7 to 2:1, and verseRepeat 1 adds one extra play of each verse.
        start(1, 7, "endSurah", 2, "endAyah", 1, "verseRepeat", 1);
        List<String> played = new ArrayList<>();
        // The player is sampled once per simulated second. The cap of nine samples ends the loop
        // if playback never leaves Playing.
        while (service.playbackState == PlaybackState.Playing && played.size() < 9) {
            played.add(playing());
            // Advancing the clock by one second moves on by one verse, since every timing row is
            // one second apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Each verse twice; the basmala (1:1) before surah 2, once.
        assertEquals(List.of("001@6", "001@6", "001@0", "002@0", "002@0"), played);
        // Once 2:1 has played its repeat, the range is done: the session reports stopped and the
        // player is released.
        assertEquals(STATE_STOPPED, state());
        assertNull(service.mediaPlayer);
    }

    @Test
    public void focusLossPausesAndItsReturnResumesUnplugPausesAndStopAbandonsFocus() {
        start(2, 5);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The listener passed with the service's last focus request must be the service's own
        // focusListener.
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audioManager).getLastAudioFocusRequest().listener;
        assertSame(service.focusListener, listener);
        assertEquals(AudioFocus.Focused, service.audioFocus);

        // The listener is called directly on this thread, so these focus steps need no idle().
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(AudioFocus.NoFocusNoDuck, service.audioFocus);
        assertFalse(service.mediaPlayer.isPlaying());
        assertEquals(STATE_PAUSED, state());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(service.mediaPlayer.isPlaying());
        // Even a loss that permits ducking leaves the player not playing.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(AudioFocus.NoFocusCanDuck, service.audioFocus);
        assertFalse(service.mediaPlayer.isPlaying());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(AudioFocus.Focused, service.audioFocus);
        assertTrue(service.mediaPlayer.isPlaying());

        // The noisy broadcast goes through a receiver, so idle() must run before checking that
        // playback paused.
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertEquals(PlaybackState.Paused, service.playbackState);
        assertFalse(service.mediaPlayer.isPlaying());
        // Regained focus resumes only what the loss paused, not what the user paused.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(service.mediaPlayer.isPlaying());

        // Stop must abandon focus with the same listener it requested focus with.
        controller().getTransportControls().stop();
        idle();
        assertSame(listener, shadowOf(audioManager).getLastAbandonedAudioFocusListener());
    }
}
