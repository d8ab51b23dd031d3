/*
 * Drives the audio manager list and a reciter's download screen under Robolectric against a local
 * AudioServer, whose base URL replaces QariRegistry.AUDIO_BASE_URL for each test. Reciter 1's
 * folder is seeded with 001.mp3 before every test. Screens are read and pressed through Compose
 * semantics nodes gathered from every window WindowManagerGlobal holds, so dialogs and dropdown
 * menus are reachable too. waitFor polls a condition while settle advances the main looper, since
 * counts, states and errors appear only after background work posts back. Download requests are
 * read from the started-service intent and, where the result matters, run by invoking
 * QuranDownloadService.onHandleIntent directly on the test thread.
 */
package net.jalrodex.mobile.feature.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.di.QariRegistry;
import app.pagestate.PageRow;

import audioserver.AudioServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.jalrodex.quran.service.QuranDownloadService;
import net.jalrodex.quran.ui.QuranActivity;
import net.jalrodex.quran.warsh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RuntimeEnvironment;

import settings.QuranSettings;

/** The audio manager and a reciter's download screen, driven through their composed nodes. */
@RunWith(RobolectricTestRunner.class)
public class AudioManagerScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read when the test instance is built, before setUp overwrites the static, so tearDown can
     * put the real URL back for later tests.
     */
    private final String defaultBaseUrl = QariRegistry.AUDIO_BASE_URL;
    private AudioServer server;
    private File husary;

    @Before
    public void setUp() throws Exception {
        // Serves the files under stubs/audioserver/data; onDevice copies from the same folder, so
        // a copied file matches what the server has.
        server = new AudioServer(new File("stubs/audioserver/data"));
        QariRegistry.AUDIO_BASE_URL = server.baseUrl();
        husary = new File(app.getFilesDir(), "audio/husary_warsh");
        husary.mkdirs();
        // Every test starts with surah 1 on disk, which is why Al-Fatihah reads "Downloaded" first
        // and why a selection of 1 to 4 expects only 2, 3 and 4.
        onDevice("001.mp3");
    }

    /** A file of reciter 1 as the audio server has it, on the device. */
    private void onDevice(String name) throws Exception {
        // Files.copy refuses an existing target, so naming the same file twice in one test throws.
        Files.copy(new File(server.data, name).toPath(), new File(husary, name).toPath());
    }

    @After
    public void tearDown() {
        server.stop();
        QariRegistry.AUDIO_BASE_URL = defaultBaseUrl;
    }

    @Test
    public void audioManagerListsEachReciterWithItsSurahsOnDiskAndATapOpensItsDownloads() throws Exception {
        // With 001 and 003 on disk, Husary's count must read 2, and a reciter with no folder reads
        // 0.
        onDevice("003.mp3");
        // Opened from the main screen's menu.
        QuranActivity main = Robolectric.buildActivity(QuranActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.audio_manager);
        // The manager is built from the intent the menu tap started, so this also checks the menu
        // item opens it.
        AudioManagerActivity activity = Robolectric.buildActivity(AudioManagerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(activity).contains("2 surahs downloaded"));
        List<String> texts = texts(activity);
        assertEquals("Audio manager", texts.get(0));
        // The count is the text right after the reciter's name in semantics order.
        assertEquals("2 surahs downloaded", texts.get(texts.indexOf("Mahmoud Khalil Al-Husary") + 1));
        assertEquals("0 surahs downloaded", texts.get(texts.indexOf("Abdul Basit Abdul Samad") + 1));
        tap(activity, "Mahmoud Khalil Al-Husary");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SheikhAudioDownloadsActivity.class.getName(), opened.getComponent().getClassName());
        // The default 0 makes a missing extra fail, as Husary is reciter 1.
        assertEquals(1, opened.getIntExtra(SheikhAudioDownloadsActivity.EXTRA_QARI, 0));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reciterScreenDownloadsATappedSurahFromTheServerAndRemovesOneOnDisk() throws Exception {
        // With the permission granted a tap on a missing surah opens no dialog (see dialogFor) and
        // starts the download at once.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent start = new Intent(app, SheikhAudioDownloadsActivity.class).putExtra(SheikhAudioDownloadsActivity.EXTRA_QARI, 1);
        SheikhAudioDownloadsActivity activity = Robolectric.buildActivity(SheikhAudioDownloadsActivity.class, start).setup().get();
        waitFor(() -> state(activity, "1. Al-Fatihah").equals("Downloaded"));
        assertEquals("Mahmoud Khalil Al-Husary", texts(activity).get(0));
        assertEquals("Download", state(activity, "2. Al-Baqarah"));

        tap(activity, "2. Al-Baqarah");
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent download = shadowOf(app).getNextStartedService();
        // Only surah 2 is in the batch, not surah 1, which is already on disk.
        assertEquals(Arrays.asList(2), Arrays.stream(download.getIntArrayExtra("batchAudio")).boxed().toList());
        waitFor(() -> texts(activity).contains("Downloading"));
        Method handle = QuranDownloadService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        // Runs the service's handling of the intent synchronously, which fetches 002.mp3 from the
        // server into the reciter's folder.
        handle.invoke(Robolectric.buildService(QuranDownloadService.class).create().get(), download);
        waitFor(() -> state(activity, "2. Al-Baqarah").equals("Downloaded"));
        assertTrue(new File(husary, "002.mp3").isFile());
        assertFalse(texts(activity).contains("Downloading"));

        tap(activity, "1. Al-Fatihah");
        // A tap on a surah on disk opens a dialog showing its name, whose Remove deletes that file
        // alone.
        assertTrue(texts(activity).contains("Al-Fatihah"));
        tap(activity, "Remove");
        waitFor(() -> state(activity, "1. Al-Fatihah").equals("Download"));
        assertFalse(new File(husary, "001.mp3").exists());
        assertTrue(new File(husary, "002.mp3").exists());
    }

    @Test
    public void openingTheAudioManagerRemovesTheFilesTheServerUpdatedAndStoresItsRevision() throws Exception {
        onDevice("002.mp3");
        // Overwrites the copy from setUp with one byte, so it no longer matches the server's file.
        Files.write(new File(husary, "001.mp3").toPath(), new byte[] {1});
        AudioManagerActivity activity = Robolectric.buildActivity(AudioManagerActivity.class).setup().get();
        // Only the file the server lists as updated goes; 002.mp3, an exact copy, stays, so the
        // count drops from 2 to 1.
        waitFor(() -> !new File(husary, "001.mp3").exists());
        assertTrue(new File(husary, "002.mp3").isFile());
        waitFor(() -> texts(activity).contains("1 surahs downloaded"));
        SharedPreferences preferences = QuranSettings.getInstance(app).preferences;
        // The stored revision starts at 0 when absent and must end at the server's, which is what
        // limits the second check below.
        waitFor(() -> preferences.getInt("audioRevision", 0) == AudioServer.REVISION);
        // At the server's revision nothing has changed since: a file that differs stays.
        Files.write(new File(husary, "002.mp3").toPath(), new byte[] {1});
        Robolectric.buildActivity(AudioManagerActivity.class).setup().get().checkUpdates();
        assertTrue(new File(husary, "002.mp3").isFile());
    }

    @Test
    public void aFailedDownloadShowsTheServicesErrorAndTheSurahAgainOnceDismissed() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent start = new Intent(app, SheikhAudioDownloadsActivity.class).putExtra(SheikhAudioDownloadsActivity.EXTRA_QARI, 1);
        SheikhAudioDownloadsActivity activity = Robolectric.buildActivity(SheikhAudioDownloadsActivity.class, start).setup().get();
        waitFor(() -> state(activity, "1. Al-Fatihah").equals("Downloaded"));
        // With the server down, the download started by the next tap fails inside the service, and
        // the error must reach this screen.
        server.stop();
        tap(activity, "2. Al-Baqarah");
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Method handle = QuranDownloadService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(Robolectric.buildService(QuranDownloadService.class).create().get(), shadowOf(app).getNextStartedService());
        waitFor(() -> texts(activity).contains("The download failed: check the connection"));
        tap(activity, "OK");
        waitFor(() -> !texts(activity).contains("The download failed: check the connection"));
        // After dismissal the surah offers "Download" again, not a stuck downloading state.
        assertEquals("Download", state(activity, "2. Al-Baqarah"));
    }

    @Test
    public void theSelectionDialogDownloadsTheSurahsBetweenTheTwoPickedEnds() throws Exception {
        // Frames only as the clock moves: an open menu's popup asks for one on every frame.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent start = new Intent(app, SheikhAudioDownloadsActivity.class).putExtra(SheikhAudioDownloadsActivity.EXTRA_QARI, 1);
        SheikhAudioDownloadsActivity activity = Robolectric.buildActivity(SheikhAudioDownloadsActivity.class, start).setup().get();
        waitFor(() -> texts(activity).contains("DOWNLOAD SELECTION"));
        // Opens the selection dialog; the second tap on the same label below hits the dialog's
        // button, since tap tries later windows first.
        tap(activity, "DOWNLOAD SELECTION");
        // Each end is picked from its field's menu; the range goes from the lower to the higher.
        tap(activity, "From surah");
        // While the From menu is open its items run up to 114; picking 4 closes it.
        assertTrue(texts(activity).contains("114"));
        tap(activity, "4");
        assertFalse(texts(activity).contains("114"));
        tap(activity, "To surah");
        tap(activity, "1");
        tap(activity, "DOWNLOAD SELECTION");
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        // From 4 and To 1 give the range 1 to 4, and the batch leaves out surah 1, which setUp put
        // on disk.
        assertEquals(Arrays.asList(2, 3, 4), Arrays.stream(shadowOf(app).getNextStartedService().getIntArrayExtra("batchAudio")).boxed().toList());
    }

    @Test
    public void aTapOnASurahOnDiskAsksToRemoveItAndOneMissingAsksForNotificationsFirst() {
        // A surah on disk asks for removal even when the second argument is false. A missing one
        // opens nothing when it is true, and asks for the permission when it is false.
        assertEquals(SheikhAudioDownloadsActivity.DIALOG_REMOVE, SheikhAudioDownloadsActivity.dialogFor(new PageRow(4, true), false));
        assertEquals(SheikhAudioDownloadsActivity.DIALOG_NONE, SheikhAudioDownloadsActivity.dialogFor(new PageRow(4, false), true));
        assertEquals(SheikhAudioDownloadsActivity.DIALOG_PERMISSION, SheikhAudioDownloadsActivity.dialogFor(new PageRow(4, false), false));
    }

    @Test
    public void theDeleteButtonOffersToRemoveTheSurahsOnDiskOnly() {
        // The PageExists entry and rows not on disk are skipped, so of rows 1, 2 and 3 only 1 and
        // 3 are offered.
        List<Object> rows = Arrays.asList(new app.pagestate.PageExists(true), new PageRow(1, true), new PageRow(2, false), new PageRow(3, true));
        assertEquals(Arrays.asList(1, 3), SheikhAudioDownloadsActivity.downloaded(rows));
    }

    /**
     * Advances the main looper by 5 × 20 ms = 100 ms of scheduled work, letting composition and
     * posted results catch up.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Up to 1000 rounds of settle plus a 10 ms sleep, so background threads get real time too. The
     * final assert turns a timeout into a test failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            settle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Every semantics node of the app's windows (the activity's, then its dialogs' and menus'). */
    private static List<SemanticsNode> nodes(Activity activity) {
        List<View> windows;
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // Copied because the loop below consumes it as a queue, and the live list must not
            // change.
            windows = new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        List<SemanticsNode> nodes = new ArrayList<>();
        // Breadth-first over all windows: a Compose root contributes its whole semantics tree,
        // other groups queue their children.
        while (!windows.isEmpty()) {
            View view = windows.remove(0);
            if (view instanceof RootForTest) {
                // The unmerged tree keeps each text as its own node, so a row's name and its state
                // line stay separate entries.
                addTree(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    windows.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return nodes;
    }

    /**
     * Pre-order, so a parent precedes its children and texts follow on-screen composition order.
     */
    private static void addTree(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addTree(child, nodes);
        }
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // Only the first text of a node counts; a node without text gives null and is skipped by
        // callers.
        return text == null || text.isEmpty() ? null : text.get(0).getText();
    }

    private static List<String> texts(Activity activity) {
        // Settles first so the texts reflect any recomposition pending from the last action.
        settle();
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            if (text(node) != null) {
                texts.add(text(node));
            }
        }
        return texts;
    }

    /** The line under a surah's name: whether it is on disk. */
    private static String state(Activity activity, String surah) {
        List<String> texts = texts(activity);
        int at = texts.indexOf(surah);
        // An absent surah gives "" rather than failing, so waitFor keeps polling until the list
        // appears. The state must be the very next text.
        return at < 0 ? "" : texts.get(at + 1);
    }

    /** Clicks the nearest clickable node around the text. */
    private static void tap(Activity activity, String label) {
        List<SemanticsNode> nodes = nodes(activity);
        // Reversed so nodes from later windows (dialogs, menus) and deeper in a tree are tried
        // first, letting a dialog's button win over a same-labelled one beneath it.
        Collections.reverse(nodes);
        for (SemanticsNode node : nodes) {
            if (label.equals(text(node))) {
                // Walks up from the text to the first ancestor with a click action, since the text
                // node itself is often not the clickable one.
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(at.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                    if (click != null) {
                        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                        settle();
                        return;
                    }
                }
            }
        }
        // Lists what was visible to show why the label did not match.
        throw new AssertionError("no clickable " + label + " in " + texts(activity));
    }
}
