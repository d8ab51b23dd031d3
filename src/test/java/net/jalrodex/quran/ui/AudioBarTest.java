/*
 * Drives the audio bar under the page pager, a Compose view, through Robolectric. The tests open
 * the pager activity on a page, read the bar's texts from its semantics tree and click its nodes
 * by label. A local page server feeds the page loader in every test. Where a download is needed,
 * an audio server stands in for the reciter host. The services the bar starts are taken from the
 * application's started-service queue and then built or run by hand. The presenter's uiState is
 * also set directly to check each line the bar can show.
 */
package net.jalrodex.quran.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.ViewGroup;

import androidx.compose.runtime.ControlledComposition;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.di.QariRegistry;
import app.state2.Downloading;
import app.state2.Error;
import app.state2.Loading;
import app.state2.Progress;

import audioserver.AudioServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import loader.QuranPageLoader;

import model.Session;

import net.jalrodex.quran.service.AudioService;
import net.jalrodex.quran.service.QuranDownloadService;
import net.jalrodex.quran.warsh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import pageserver.PageServer;

import presenters.AudioBarPresenter;

import settings.PlaybackSettings;

import snapshots.Snapshots;

/**
 * The session shadows are needed where a recitation service is built and its controller is driven.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SessionShadows.Session.class, SessionShadows.Controller.class, SessionShadows.Controls.class})
public class AudioBarTest {
    private PageServer server;

    @Before
    public void startServer() throws Exception {
        // Serves the stub pages from stubs/pageserver/pages. The loader's static baseUrl points at
        // this server before any activity opens, and stopServer shuts it after each test.
        server = new PageServer(Paths.get("stubs/pageserver/pages"));
        QuranPageLoader.baseUrl = server.baseUrl();
        // No recitation player from an earlier test plays.
        AudioService.sessionState.setValue(PlaybackStateCompat.STATE_NONE);
    }

    /** Reciter 1's file (its timing database under its own name) as the audio server has it, on the device. */
    private static File onDevice(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "audio/husary_warsh/" + name);
        file.getParentFile().mkdirs();
        // A name ending in .db is filled from the stub's timings.db; any other name, such as
        // 002.mp3, is copied as is. Files.copy without options throws if the target already
        // exists, so each name can be placed only once per test.
        Files.copy(Paths.get("stubs/audioserver/data", name.endsWith(".db") ? "timings.db" : name), file.toPath());
        return file;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static PagerActivity open(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagerActivity.class).putExtra("page", page);
        // setup() takes the activity through create, start, resume and visible before idle() runs
        // the posted work.
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Five steps of 20 ms advance the main looper's clock by 100 ms in all, running whatever
        // falls due in each step.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The bar's texts and buttons in order, one merged semantics node each. */
    private static List<SemanticsNode> nodes(PagerActivity activity) {
        // The bar is the child at index 2 of the view pager's parent, and its first child is the
        // Compose root used for semantics.
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.viewPager.getParent()).getChildAt(2);
        RootForTest root = (RootForTest) bar.getChildAt(0);
        // Measure and layout come first so the semantics tree reflects the latest composition.
        root.measureAndLayoutForTest();
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        // Only nodes with a Text property are kept, in depth-first order. Containers are skipped,
        // and buttons count by their label.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            nodes.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    private static String text(SemanticsNode node) {
        StringBuilder text = new StringBuilder();
        // Text is a list of AnnotatedString, and the parts are joined with no separator.
        for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            text.append(part.getText());
        }
        return text.toString();
    }

    private static List<String> texts(PagerActivity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            texts.add(text(node));
        }
        return texts;
    }

    /** Clicks the n-th node showing label. */
    private static void click(PagerActivity activity, String label, int n) {
        for (SemanticsNode node : nodes(activity)) {
            // n counts down only on matching labels, so click(activity, "+", 2) picks the third
            // node reading "+". The click runs the node's OnClick action, and idle() then lets the
            // bar recompose.
            if (text(node).equals(label) && n-- == 0) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                idle();
                return;
            }
        }
        // The failure message lists every text the bar held.
        throw new AssertionError(label + " not in " + texts(activity));
    }

    @Test
    public void playStartsTheRecitationFromTheShownPagesFirstAyah() throws Exception {
        onDevice("husary_warsh.db");
        PagerActivity activity = open(3);
        // Page 3 begins at 2:6, so the line names that verse and play sends reciter 1, surah 2 and
        // ayah 6.
        assertEquals(List.of("Play", "Page 3 · 2:6", "Settings"), texts(activity));
        click(activity, "Play", 0);
        // getNextStartedService removes the intent from the queue, so a later call sees only
        // services started afterwards.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AudioService.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("qari", 0));
        assertEquals(2, started.getIntExtra("surah", 0));
        assertEquals(6, started.getIntExtra("ayah", 0));
        assertEquals("Stop", texts(activity).get(0));
    }

    @Test
    public void playFirstDownloadsAMissingTimingDatabaseThenRecitesOrShowsTheError() throws Exception {
        AudioServer audio = new AudioServer(new File("stubs/audioserver/data"));
        String defaultBaseUrl = QariRegistry.AUDIO_BASE_URL;
        // The registry's static base URL is swapped for the audio server's address and restored in
        // finally, so later tests keep the default.
        QariRegistry.AUDIO_BASE_URL = audio.baseUrl();
        try {
            PagerActivity activity = open(3);
            // The page groups arrive asynchronously, so waitFor polls the store until the eight
            // groups of the stub pages are present before play is clicked.
            waitFor(() -> ((List<?>) activity.component.pageGroupStore.getPageGroups().getValue()).size() == 8);
            click(activity, "Play", 0);
            // With no timing database on the device, the first service started is the download.
            // Its url is the reciter's database path under the server's base URL.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(audio.baseUrl() + "islamway/warsh/husary/64kbps/husary_warsh.db", download.getStringExtra("url"));
            // While the download runs, a progress dialog is showing and the bar's line gives the
            // download message at 0%.
            assertTrue(activity.downloadReceiver.progressDialog.isShowing());
            assertEquals(List.of("Play", "Downloading the recitation, please wait… 0%", "Settings"), texts(activity));
            // handle() runs the download synchronously. Once it succeeds, the recitation service
            // is started next, from 2:6.
            handle(download);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(AudioService.class.getName(), started.getComponent().getClassName());
            assertEquals(6, started.getIntExtra("ayah", 0));
            assertEquals(List.of("Stop", "Page 3 · 2:6", "Settings"), texts(activity));

            // Without the server the bar tells the failure and no recitation starts.
            click(activity, "Stop", 0);
            // The downloaded database is deleted and the server stopped, so the second play must
            // download again and fail.
            new File(activity.getFilesDir(), "audio/husary_warsh/husary_warsh.db").delete();
            audio.stop();
            click(activity, "Play", 0);
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
            handle(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            assertEquals(List.of("Play", "The download failed: check the connection", "Settings"), texts(activity));
            // The failed download starts no recitation. Only the error appears on the line, and
            // the button stays at Play.
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        } finally {
            audio.stop();
            QariRegistry.AUDIO_BASE_URL = defaultBaseUrl;
        }
    }

    private static void handle(Intent download) throws Exception {
        // onHandleIntent is reached by reflection with setAccessible and invoked on a freshly
        // created service. idle() then lets the outcome reach the activity.
        Method handle = QuranDownloadService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(Robolectric.buildService(QuranDownloadService.class).create().get(), download);
        idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idle() plus a 10 ms sleep: about five seconds of real time and 50
        // seconds of looper time. The final assert fails if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aPageWithoutMarkersIsNamedWithTheSurahStartingOnItOrAloneAndPlaysNoOtherPage() {
        PagerActivity activity = open(50);
        assertEquals("Page 50 · 3:1", texts(activity).get(1));
        // Pager index 3 is page 4, which the line names by its number alone.
        activity.viewPager.setCurrentItem(3);
        idle();
        assertEquals("Page 4", texts(activity).get(1));
        click(activity, "Play", 0);
        // With no verse to start from, play starts no service and the button stays at Play.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("Play", texts(activity).get(0));
    }

    @Test
    public void theBarFollowsTheRecitationPlayersSession() throws Exception {
        onDevice("husary_warsh.db");
        onDevice("002.mp3");
        // Both the database and 002.mp3 are on the device, and every source is reported as 7000 ms
        // long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(7000, 0));
        PagerActivity activity = open(3);
        click(activity, "Play", 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric only records started services, so the recitation service is built by hand
        // from the captured intent.
        AudioService service = Robolectric.buildService(AudioService.class, started).create().startCommand(0, 1).get();
        idle();
        assertEquals("Stop", texts(activity).get(0));
        MediaControllerCompat.TransportControls controls = service.mediaSession.getController().getTransportControls();
        // The bar's first button follows the session: Stop while playing, and Play once paused or
        // stopped.
        controls.pause();
        idle();
        assertEquals("Play", texts(activity).get(0));
        controls.play();
        idle();
        assertEquals("Stop", texts(activity).get(0));
        controls.stop();
        idle();
        assertEquals("Play", texts(activity).get(0));
    }

    @Test
    public void aRecomposedBarGoesOnWithItsOnePresenterComposition() throws Exception {
        PagerActivity activity = open(3);
        // The global snapshot write observers are counted before a full recomposition. The same
        // count afterwards shows that recomposing registers no second observer.
        int observers = Snapshots.getGlobalWriteObservers().size();
        // composition is a private field of AbstractComposeView holding a wrapper. Its getOriginal
        // gives the ControlledComposition whose invalidateAll forces every scope to recompose.
        Field composition = AbstractComposeView.class.getDeclaredField("composition");
        composition.setAccessible(true);
        Object wrapped = composition.get(((ViewGroup) activity.viewPager.getParent()).getChildAt(2));
        Method original = wrapped.getClass().getMethod("getOriginal");
        original.setAccessible(true);
        ((ControlledComposition) original.invoke(wrapped)).invalidateAll();
        idle();
        assertEquals(observers, Snapshots.getGlobalWriteObservers().size());
        // After recomposition the presenter still drives the bar: a Loading state shows on its
        // line.
        activity.audioBarPresenter.uiState.setValue(new Loading(40, R.string.downloading));
        idle();
        assertEquals("Downloading 40%", texts(activity).get(1));
    }

    @Test
    public void theLineShowsTheDownloadOrLoadingStateInPlaceOfTheVerse() {
        PagerActivity activity = open(3);
        AudioBarPresenter presenter = activity.audioBarPresenter;
        // Loading formats its string resource with the percentage, so 40 gives Downloading 40%.
        presenter.uiState.setValue(new Loading(40, R.string.downloading));
        idle();
        assertEquals("Downloading 40%", texts(activity).get(1));
        presenter.uiState.setValue(new Downloading(75, R.string.downloading_message));
        idle();
        assertEquals("Downloading the recitation, please wait… 75%", texts(activity).get(1));
        // A bare Progress shows only its percentage, so 50 gives 50%.
        presenter.uiState.setValue(new Progress() {
            public float getFraction() {
                return 0.5f;
            }

            public int getProgress() {
                return 50;
            }
        });
        idle();
        assertEquals("50%", texts(activity).get(1));
        // An Error replaces the line with its message and leaves the button at Play.
        presenter.uiState.setValue(new Error(R.string.download_error_network));
        idle();
        assertEquals(List.of("Play", "Network error while loading the page", "Settings"), texts(activity));
        // The next page's verse once the state is gone.
        presenter.uiState.setValue(null);
        // Pager index 1 is page 2, which begins at 2:1.
        activity.viewPager.setCurrentItem(1);
        idle();
        assertEquals("Page 2 · 2:1", texts(activity).get(1));
    }

    @Test
    public void settingsReachThePlaybackSettingsWithinTheirBounds() throws Exception {
        PagerActivity activity = open(1);
        click(activity, "Settings", 0);
        // The settings panel lists the reciter, the range switch, the end surah and ayah, and both
        // repeat counts. The bar's own play and line follow, then Close.
        assertEquals(List.of("Reciter", "−", "Mahmoud Khalil Al-Husary", "+", "Play to the end verse", "Off",
                "End surah", "−", "1", "+", "End ayah", "−", "1", "+", "Verse repeats", "−", "0", "+",
                "Range repeats", "−", "0", "+", "Play", "Page 1 · 1:1", "Close"), texts(activity));
        // The reciter's minus leaves the shown reciter unchanged. Clicking Off turns the range on.
        click(activity, "−", 0);
        click(activity, "Off", 0);
        // End surah 2 to ayah 11, then back to surah 1, whose last is 7.
        click(activity, "+", 1);
        // Plus index 1 is the end surah's, which raises it from 1 to 2. Plus index 2 is the end
        // ayah's, and ten steps take it from 1 to 11, which surah 2 allows. Text index 12 is the
        // end ayah's value.
        for (int i = 0; i < 10; i++) {
            click(activity, "+", 2);
        }
        assertEquals("11", texts(activity).get(12));
        // Minus index 1 takes the end surah back to 1, and the end ayah of 11 is then held at 7,
        // the last verse of surah 1.
        click(activity, "−", 1);
        // Plus index 3 raises the verse repeats from 0 to 1, and minus index 4 lowers the range
        // repeats from 0 to -1.
        click(activity, "+", 3);
        click(activity, "−", 4);
        assertEquals(List.of("Reciter", "−", "Mahmoud Khalil Al-Husary", "+", "Play to the end verse", "On",
                "End surah", "−", "1", "+", "End ayah", "−", "7", "+", "Verse repeats", "−", "1", "+",
                "Range repeats", "−", "-1", "+"), texts(activity).subList(0, 22));
        click(activity, "Close", 0);
        // The database is placed before play, so the bar starts the recitation service rather than
        // a download.
        onDevice("husary_warsh.db");
        click(activity, "Play", 0);

        // The recitation player starts with them: reciter 1's files on the device.
        onDevice("001.mp3");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(7000, 0));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        AudioService service = Robolectric.buildService(AudioService.class, started).create().startCommand(0, 1).get();
        // The settings reach the service as its queue's secondary field. The range starts at page
        // 1's first verse and ends at the held 1:7.
        PlaybackSettings settings = (PlaybackSettings) service.audioQueue.secondary;
        assertEquals(new Session(1, 1), settings.rangeStart);
        assertEquals(new Session(1, 7), settings.rangeEnd);
        assertTrue(settings.rangeEnabled);
        assertEquals(1, settings.verseRepeatLimit);
        assertEquals(-1, settings.rangeRepeatLimit);
    }

    @Test
    public void theRangeEndStaysAtOrAfterTheFirstVerse() throws Exception {
        onDevice("husary_warsh.db");
        PagerActivity activity = open(3);
        click(activity, "Settings", 0);
        click(activity, "Off", 0);
        // The end left at 1:1 lies before the first verse 2:6: play moves it up to that verse.
        click(activity, "Play", 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(2, started.getIntExtra("endSurah", 0));
        assertEquals(6, started.getIntExtra("endAyah", 0));
        // Steps down stop there.
        click(activity, "−", 1);
        // Minus index 1 belongs to the end surah and minus index 2 to the end ayah. Index 0 is the
        // reciter's.
        click(activity, "−", 2);
        assertEquals(List.of("End surah", "−", "2", "+", "End ayah", "−", "6", "+"), texts(activity).subList(6, 14));
        // Upward steps still move the end ayah, from 6 to 7.
        click(activity, "+", 2);
        assertEquals("7", texts(activity).get(12));
    }
}
