/*
 * Drives the lesson audio player end to end under Robolectric: an InfoTab activity lists stored
 * lessons, and each row's play, download and seek controls act on the ServiceAudio that the base
 * class creates and binds. The tests read back the media session's playback state, the data source
 * of the shadow MediaPlayer, the row icons and the posted notification. Helpers store two Arabic
 * lessons before starting the activity, lay out the list so view holders exist, and move the main
 * looper either by draining it or by advancing its clock in seconds so that playback positions
 * grow. Notification and media-button tests hand ServiceAudio.onStartCommand the intents its
 * notification action or MediaButtonReceiver produce.
 */
package net.jalrodex.quran.ui;

import static android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.media.session.MediaButtonReceiver;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.listeners.InformationFragment;
import app.quran.listeners.MessageViewHolder;

import java.io.File;
import java.time.Duration;

import net.jalrodex.quran.warsh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The three SessionShadows classes are installed for every test in this class, in place of the
 * platform's session, controller and transport controls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionShadows.Session.class, SessionShadows.Controller.class, SessionShadows.Controls.class})
public class LessonPlayerTest extends MessagesTestBase {
    // The last path segments, a.mp3 and b.mp3, are the file names the tests create in the Music
    // folder when a lesson should count as already downloaded.
    static final String A = "https://media.example/lessons/a.mp3", B = "https://media.example/lessons/b.mp3";
    // Set only by start(); the matches test never calls it and leaves it null.
    InfoTab activity;

    /** InfoTab on the Arabic lessons, whose rows (newest first) are B then A. */
    void start() {
        // Id 1 with the earlier date and id 2 with the later one, so the newest-first list puts B
        // at position 0 and A at position 1.
        store("ar", "dars", 1, 1, "01/01/2026", "Lesson A", A);
        store("ar", "dars", 2, 1, "02/01/2026", "Lesson B", B);
        activity = Robolectric.buildActivity(InfoTab.class,
                new Intent(context, InfoTab.class).setAction("net.jalrodex.quran.MESSAGE_RECEIVED")).setup().get();
        // Runs the work that setup posted to the main looper, so rows are filled before any test
        // reads them.
        idle();
    }

    /** A row of the open section as laid out on screen. */
    MessageViewHolder row(int position) {
        // Finds the fragment of the current tab by the tag FragmentPagerAdapter gives its pages,
        // built from the container id and the current item.
        InformationFragment page = (InformationFragment) activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.container + ":" + activity.mViewPager.getCurrentItem());
        RecyclerView list = page.rootView.findViewById(R.id.listviewInfo);
        // Robolectric runs no layout pass by itself, and findViewHolderForAdapterPosition returns
        // null until one has placed the rows; 480 by 2000 is tall enough for both lessons.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return (MessageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static void idle() {
        // Runs every task already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pass(int seconds) {
        // Advances the looper clock, running what falls due, so playback moves on: pass(5) while
        // playing puts the position at 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static int icon(View view) {
        // The shadow drawable records the resource it was loaded from, which the tests compare
        // with R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Clicks the row's play button and gives the session's state. */
    int play(int position) {
        // row() lays the list out again, so the click hits the holder currently bound to that
        // position.
        row(position).playButton.performClick();
        idle();
        return state();
    }

    int state() {
        return audio.mediaSession.getController().getPlaybackState().getState();
    }

    DataSource source() {
        // The shadow player records the last source it was given: a URL when streaming, a file
        // path when playing from disk.
        return shadowOf(audio.player).getDataSource();
    }

    static File music(String name) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name);
        // The Music folder may not exist yet; only the file's existence matters, so it is created
        // empty.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void playPausesResumesAndSwitchesRowsAndPlaysADownloadedFileFromDisk() throws Exception {
        File downloadedA = music("a.mp3");
        // b.mp3 is not on disk, so row 0 (lesson B) streams from its URL while lesson A has a
        // local file.
        start();
        assertEquals(STATE_PLAYING, play(0));
        assertEquals(DataSource.toDataSource(B), source());
        assertEquals(R.drawable.ic_pause, icon(row(0).playButton));
        pass(5);

        assertEquals(STATE_PAUSED, play(0));
        assertFalse(audio.player.isPlaying());
        assertEquals(R.drawable.ic_play, icon(row(0).playButton));
        // Five seconds pass while paused; the resumed position below is 5, not 10, so pausing
        // holds the position.
        pass(5);

        assertEquals(STATE_PLAYING, play(0));
        assertEquals(DataSource.toDataSource(B), source());
        assertEquals(5, audio.getCurrentPosition() / 1000);

        // Another row while playing, then the first row again while paused: each starts its own.
        assertEquals(STATE_PLAYING, play(1));
        // Row 1 is lesson A, and because a.mp3 exists the player is given its path rather than its
        // URL.
        assertEquals(DataSource.toDataSource(downloadedA.getPath()), source());
        assertEquals(STATE_PAUSED, play(1));
        // Row 0 while A is paused starts B again from 0 seconds instead of resuming A.
        assertEquals(STATE_PLAYING, play(0));
        assertEquals(DataSource.toDataSource(B), source());
        assertEquals(0, audio.getCurrentPosition() / 1000);
    }

    @Test
    public void aRowBoundAgainToAnotherLessonShowsThatLessonsState() throws Exception {
        // Only lesson B is on disk here, giving row 0 the ok_download icon and row 1 the other
        // one.
        music("b.mp3");
        start();
        MessageViewHolder holder = row(0);
        // Icons of row 1 (lesson A, idle and not downloaded) are taken before playing, as the
        // expected look of an idle lesson.
        int playIcon = icon(row(1).playButton), downloadIcon = icon(row(1).downloadButton);
        play(0);
        pass(5);
        assertEquals(R.drawable.ic_pause, icon(holder.playButton));
        // Progress counts whole seconds: five seconds of playback give 5.
        assertEquals(5, holder.seekBar.getProgress());
        assertEquals(R.drawable.ok_download, icon(holder.downloadButton));

        // Recycled for lesson A, neither playing nor on disk.
        ((RecyclerView) holder.itemView.getParent()).getAdapter().bindViewHolder(holder, 1);
        assertEquals(playIcon, icon(holder.playButton));
        assertEquals(0, holder.seekBar.getProgress());
        assertEquals(downloadIcon, icon(holder.downloadButton));
    }

    @Test
    public void draggingThePlayingRowsBarSeeksThere() {
        start();
        play(0);
        pass(1);
        // The max is 600 seconds, the 600000 ms duration that the base class gives every source.
        assertEquals(600, row(0).seekBar.getMax());
        assertEquals(1, row(0).seekBar.getProgress());

        // A user drag on row 1, which is not playing, leaves the player at 1 second.
        shadowOf(row(1).seekBar).getOnSeekBarChangeListener().onProgressChanged(row(1).seekBar, 90, true);
        idle();
        assertEquals(1, audio.getCurrentPosition() / 1000);
        // The same drag on the playing row seeks to 90 seconds.
        shadowOf(row(0).seekBar).getOnSeekBarChangeListener().onProgressChanged(row(0).seekBar, 90, true);
        idle();
        assertEquals(90, audio.getCurrentPosition() / 1000);
    }

    Notification notification() {
        // Reads the notification ServiceAudio posted under id 1137.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1137);
    }

    /** The system starts ServiceAudio with what MediaButtonReceiver or the notification's action sends. */
    void command(Intent intent) {
        // Calls onStartCommand directly with flags 0 and start id 1, as the system would deliver
        // the intent.
        audio.onStartCommand(intent, 0, 1);
        idle();
    }

    void button(int keyCode) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clears earlier records so getNextStartedService returns the service this receiver call
        // started.
        app.clearStartedServices();
        // MediaButtonReceiver starts the app's media-button service with the key event; the
        // recorded intent is then delivered by hand.
        new MediaButtonReceiver().onReceive(context, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        command(app.getNextStartedService());
    }

    @Test
    public void notificationActionMediaButtonsAndUnpluggingPauseAndResume() {
        start();
        play(0);
        Notification playing = notification();
        // Row 0 holds lesson B, so the notification takes its title.
        assertEquals("Lesson B", playing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Pause", playing.actions[0].title.toString());
        assertTrue((playing.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // The notification action's PendingIntent keeps the intent it would send, which is
        // delivered to the service directly.
        command(shadowOf(playing.actions[0].actionIntent).getSavedIntent());
        assertEquals(STATE_PAUSED, state());
        assertFalse(audio.player.isPlaying());
        assertEquals("Play", notification().actions[0].title.toString());
        assertEquals(0, notification().flags & Notification.FLAG_ONGOING_EVENT);
        command(shadowOf(notification().actions[0].actionIntent).getSavedIntent());
        assertEquals(STATE_PLAYING, state());

        button(KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertEquals(STATE_PAUSED, state());
        assertFalse(audio.player.isPlaying());
        button(KeyEvent.KEYCODE_MEDIA_PLAY);
        assertEquals(STATE_PLAYING, state());
        assertTrue(audio.player.isPlaying());

        // The broadcast sent when audio output is about to switch to the speaker, such as
        // headphones being unplugged.
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertEquals(STATE_PAUSED, state());
        assertFalse(audio.player.isPlaying());
        // The row learnt the pause from the session, so its button resumes.
        assertEquals(STATE_PLAYING, play(0));

        // Destroying the service leaves its media session inactive.
        audio.onDestroy();
        assertFalse(audio.mediaSession.isActive());
    }

    @Test
    public void downloadEnqueuesIntoMusicUnlessTheFileIsThere() throws Exception {
        start();
        // b.mp3 is not on disk, so the click enqueues a download.
        row(0).downloadButton.performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(Uri.parse(B), shadowOf(request).getUri());
        assertEquals("b.mp3", shadowOf(request).getTitle().toString());
        // The file is created only after the request, at the path the request targets, standing
        // for a finished download.
        File file = music("b.mp3");
        assertEquals(Uri.fromFile(file), shadowOf(request).getDestination());

        // With the file present a second click enqueues nothing, shows the ok_download icon and
        // toasts the file's path.
        row(0).downloadButton.performClick();
        assertEquals(1, downloads.getRequestCount());
        assertEquals(R.drawable.ok_download, icon(row(0).downloadButton));
        assertEquals(file.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowMatchesOnlyWithItsPositionSectionAndScreen() {
        // Sets the playing fields directly, without start(); playingContext is still unset here.
        audio.playingPosition = 1;
        audio.playingSection = "ar";
        // With no playing context nothing matches, even with the same position and section.
        assertFalse(audio.matches(1, context, "ar"));
        audio.playingContext = context;
        assertTrue(audio.matches(1, context, "ar"));
        assertFalse(audio.matches(0, context, "ar"));
        assertFalse(audio.matches(1, context, "tn"));
        // A wrapper around the same context does not match the stored context.
        assertFalse(audio.matches(1, new android.content.ContextWrapper(context), "ar"));
        // A null playing section matches any section, here "tn".
        audio.playingSection = null;
        assertTrue(audio.matches(1, context, "tn"));
    }

    @Test
    public void theSamePositionInAnotherSectionSwitchesInsteadOfPausing() {
        // The tab selected next needs a row at position 0 for play(0) to click.
        store("ar", "dua", 1, 1, "01/01/2026", "Dua", "https://media.example/dua/c.mp3");
        start();
        activity.tabLayout.selectTab(activity.tabTn);
        // Plays position 0 on the tn tab; the same position on the ar tab must then start lesson B
        // instead of pausing.
        assertEquals(STATE_PLAYING, play(0));
        activity.tabLayout.selectTab(activity.tabAr);
        assertEquals(STATE_PLAYING, play(0));
        assertEquals(DataSource.toDataSource(B), source());
    }
}
