/*
 * Exercises the translation manager screen against a local TranslationsServer fed from a stub TSV
 * file. It checks the sorted list, the on-disk cache and its expiry, downloading, detecting a
 * newer server version, error display and deletion. It also tests TranslationListHolder.merge
 * directly. Before each test a server is started and TranslationApi.baseUrl is pointed at it, and
 * after each test it is stopped. Loading and downloading finish off the main thread, so tests poll
 * with waitFor. rows forces a layout before reading row texts.
 */
package net.jalrodex.quran.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import api.TranslationApi;
import app.quran.listeners.ConfirmDialogClickListener;
import app.translation.TranslationListHolder;
import app.translation.TranslationRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import loader.TranslationsLoader;
import net.jalrodex.quran.dao.translation.Translation;
import net.jalrodex.quran.dao.translation.TranslationList;
import net.jalrodex.quran.warsh.R;
import translation.TranslationItem;
import translationserver.TranslationsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TranslationManagerActivityTest {
    private TranslationsServer server;

    @Before
    public void startServer() throws Exception {
        server = new TranslationsServer(Paths.get("stubs/translationserver/translations.tsv"));
        // baseUrl is a static field, so it is reset to each test's new server before the activity
        // is built.
        TranslationApi.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // The screen as the main screen's translations dialog starts it, once its list is shown.
    private static TranslationManagerActivity start() {
        TranslationManagerActivity activity = Robolectric.setupActivity(TranslationManagerActivity.class);
        waitFor(() -> !activity.translationSwipeRefresh.isRefreshing());
        return activity;
    }

    /**
     * Polls against a 10-second wall-clock deadline. Each pass advances the main looper by 10 ms
     * of simulated time, so delayed UI work runs, and sleeps 10 ms of real time, so background
     * threads can progress. A final idle runs whatever was posted as the condition turned true.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rows(TranslationManagerActivity activity) {
        // A RecyclerView creates its child views only after measure and layout, so a fixed 480 by
        // 1600 pass is forced first. Each row then reads as "name:status|".
        RecyclerView recycler = (RecyclerView) activity.translationRecycler;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 1600);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            text.append(((TextView) row.findViewById(R.id.translation_name)).getText()).append(':')
                    .append(((TextView) row.findViewById(R.id.translation_status)).getText()).append('|');
        }
        return text.toString();
    }

    /**
     * Row id - 1 of the server's table belongs to translation id, so id 1 is row 0, and column 5
     * holds its version string. The server serves the change on its next fetch.
     */
    private static void setServerVersion(TranslationsServer server, int id, String version) {
        server.translations.get(id - 1)[5] = version;
    }

    // Downloads the last row's translation (sahih.db) and returns its file.
    private static File downloadLast(TranslationManagerActivity activity) {
        // rows is called for its layout, so that child 2 exists to be clicked. The wait ends once
        // the third item reports that its file exists.
        rows(activity);
        ((RecyclerView) activity.translationRecycler).getChildAt(2).performClick();
        waitFor(() -> ((TranslationItem) activity.translationItems.get(2)).exists());
        return new File(activity.quranFileUtils.getTranslationsDirectory(), "sahih.db");
    }

    @Test
    public void theScreenListsTheServersTranslationsSortedByName() {
        TranslationManagerActivity activity = start();
        assertEquals("Cortes - Julio Cortes:Download|Hamidullah - Muhammad Hamidullah:Download|"
                + "Sahih International - Saheeh International:Download|", rows(activity));
        // Positions follow the list's order, by translation id.
        assertEquals(2, activity.translationPositions.get(1));
    }

    @Test
    public void aFetchedListIsCachedAndARecentCacheIsReadInsteadOfTheServer() {
        // The first start fetches from the server and writes both the cache file and the time of
        // the update. Stopping the server then shows that a second start within the cache age
        // reads the cache.
        start();
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "translations.v7.cache");
        assertTrue(cache.exists());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getLong("lastTranslationsUpdate", 0) > 0);
        server.stop();
        TranslationManagerActivity again = start();
        assertEquals(3, again.translationItems.size());
        // The server is down, yet no error shows: the list came from the cache.
        assertNull(again.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void tappingATranslationDownloadsItAndANewerServerVersionAsksForAnUpdate() throws Exception {
        TranslationManagerActivity activity = start();
        File file = downloadLast(activity);
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("Sahih International|Saheeh International|3\n1|1|In the name"));
        assertTrue(rows(activity).endsWith("|Sahih International - Saheeh International:Installed|"));

        // After the server's version for id 1 is raised to 4, a forced refresh compares it with
        // the installed file. The item then needs an update, and the settings record the flag and
        // the file name sahih.db.
        setServerVersion(server, 1, "4");
        activity.refresh(true);
        waitFor(() -> !activity.translationSwipeRefresh.isRefreshing());
        assertTrue(((TranslationItem) activity.translationItems.get(2)).needsUpdate());
        assertTrue(activity.repository.settings.preferences.getBoolean("haveUpdatedTranslations", false));
        assertEquals(Collections.singleton("sahih.db"), activity.repository.settings.getUpdatedTranslations());
    }

    @Test
    public void anUnreachableServerShowsTheErrorAndKeepsTheList() {
        TranslationManagerActivity activity = start();
        // With the server stopped, the forced refresh fails. The three items already shown stay,
        // and a snackbar reports the error.
        server.stop();
        activity.refresh(true);
        waitFor(() -> !activity.translationSwipeRefresh.isRefreshing());
        assertEquals(3, activity.translationItems.size());
        View snackbar = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("The translation list could not be loaded", ((TextView) snackbar).getText().toString());
    }

    private static Translation translation(int id, String name, String fileName, int version) {
        Translation translation = new Translation();
        translation.id = id;
        translation.name = name;
        translation.fileName = fileName;
        translation.version = version;
        return translation;
    }

    @Test
    public void mergeKeepsDeviceOnlyTranslationsAndCountsARowAsDownloadedOnlyWithItsFile() throws Exception {
        File directory = Files.createTempDirectory("translations").toFile();
        new File(directory, "b.db").createNewFile();
        new File(directory, "c.db").createNewFile();
        List<Translation> server = Arrays.asList(translation(1, "B", "b.db", 2), translation(2, "A", "a.db", 1));
        List<Translation> rows = Arrays.asList(translation(1, "B", "b.db", 1), translation(2, "A", "a.db", 1), translation(3, "C", "c.db", 5));
        List items = TranslationListHolder.merge(server, rows, directory);
        TranslationItem a = (TranslationItem) items.get(0), b = (TranslationItem) items.get(1), c = (TranslationItem) items.get(2);
        assertEquals("A|B|C", a.displayName + "|" + b.displayName + "|" + c.displayName);
        // a.db's row is there, its file is not.
        assertEquals(0, a.localVersion);
        assertTrue(b.needsUpdate());
        assertEquals(5, c.localVersion);
        assertFalse(c.needsUpdate());
    }

    @Test
    public void aCacheOlderThanADayIsNotRead() throws Exception {
        TranslationManagerActivity activity = start();
        TranslationRepository repository = activity.repository;
        long saved = repository.settings.preferences.getLong("lastTranslationsUpdate", 0);
        // With saved as the time of the last update, the cache is read at saved + CACHE_AGE - 1
        // and yields three translations. At exactly saved + CACHE_AGE it yields null, so the cache
        // counts only while it is younger than CACHE_AGE.
        assertEquals(3, ((TranslationList) cached(repository, saved + TranslationRepository.CACHE_AGE - 1)).translations.size());
        assertNull(cached(repository, saved + TranslationRepository.CACHE_AGE));
    }

    /**
     * Runs the loader's suspending collect to completion on the calling thread, with now passed as
     * the clock, and returns its result.
     */
    private static Object cached(TranslationRepository repository, long now) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new TranslationsLoader(repository, now).collect(null, c));
    }

    @Test
    public void deletingADownloadedTranslationAsksThenRemovesItsFileAndItsUpdate() {
        TranslationManagerActivity activity = start();
        File file = downloadLast(activity);
        // An update is made pending first, so the test can check that deleting the file also
        // removes the file's name from the updated set.
        setServerVersion(server, 1, "4");
        activity.refresh(true);
        waitFor(() -> !activity.translationSwipeRefresh.isRefreshing());
        assertEquals(Collections.singleton("sahih.db"), activity.repository.settings.getUpdatedTranslations());

        rows(activity);
        ((RecyclerView) activity.translationRecycler).getChildAt(2).findViewById(R.id.translation_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing the flag is taken as the sign that the delete has finished. The file, the
        // item's existence, the updated set and the row status are then checked against it.
        waitFor(() -> !activity.repository.settings.preferences.getBoolean("haveUpdatedTranslations", true));
        assertFalse(file.exists());
        assertFalse(((TranslationItem) activity.translationItems.get(2)).exists());
        assertEquals(Collections.emptySet(), activity.repository.settings.getUpdatedTranslations());
        assertTrue(rows(activity).endsWith("|Sahih International - Saheeh International:Download|"));
    }

    @Test
    public void confirmingTheDeleteOfAFileThatIsAlreadyGoneChangesNothing() {
        TranslationManagerActivity activity = start();
        // The downloaded file is removed behind the screen's back. Confirming the delete for that
        // item then leaves the item still reporting that it exists.
        downloadLast(activity).delete();
        TranslationItem item = (TranslationItem) activity.translationItems.get(2);
        new ConfirmDialogClickListener(activity, item, 0).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(((TranslationItem) activity.translationItems.get(2)).exists());
    }
}
