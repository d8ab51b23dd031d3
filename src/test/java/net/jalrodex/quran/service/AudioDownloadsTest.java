/*
 * Robolectric tests of reciter audio downloads from end to end. AudioDownloadManager works out
 * which surahs and which timing database are missing and starts QuranDownloadService with an
 * intent naming them. The service fetches them from a local AudioServer into the reciter's folder
 * and broadcasts its progress. Receivers, flows and a folder scan then turn those broadcasts and
 * files back into state. setUp points the static QariRegistry.AUDIO_BASE_URL at the server and
 * tearDown restores it, because every test shares that field. The PageGroupStore lists the surahs
 * each reciter has on disk, and the manager reads it to decide what to fetch.
 */
package net.jalrodex.quran.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.audio.AudioServiceStarter;
import app.audio.DownloaderFactory;
import app.database.AudioDatabase;
import app.database.PageGroupStore;
import app.di.QariRegistry;
import app.download.AudioDownloadManager;
import app.download.AudioFileBuilder;
import app.download.PageStateDetail;
import app.download.ServiceFactory;
import app.download.flow.LambdaDispatcher;
import app.download.state.Active;
import app.download.state.DownloadProgress;
import app.download.state.Finished;
import app.download.state.Idle;
import app.download.state.Queued;
import app.model.PageInfo;
import app.pages.AudioMetadata;
import app.pages.PageGroup;
import app.pageload.PagesPresenter;
import app.pagestate.PageExists;
import app.pagestate.PageRow;
import app.pagestate.PageStateEmpty;
import app.pagestate.PageStateFailed;
import app.settings.SettingsStore;
import app.storage.AudioStorage;
import app.suppliers.Supplier;
import app.tracking.DownloadTracker;

import audioserver.AudioServer;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import dagger.internal.InstanceFactory;

import download.DownloadListener;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import loader.QuranPageLoader;

import model.CoordinatesModel;

import net.jalrodex.quran.feature.audio.api.AudioFileUpdateJsonAdapter;

import net.jalrodex.quran.service.util.DefaultDownloadReceiver;
import net.jalrodex.quran.warsh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qari.QariCatalog;
import qari.QariScanner;
import qari.ScanContext;
import qari.ScanLauncher;
import qari.ScanSettings;

import settings.QuranSettings;

/** Reciter downloads: the manager's calls, the service it starts, against the stand-in audio server. */
@RunWith(RobolectricTestRunner.class)
public class AudioDownloadsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Saved before any test changes it, so tearDown can put the static base URL back.
     */
    private final String defaultBaseUrl = QariRegistry.AUDIO_BASE_URL;
    /**
     * The files the local server hands out; tests compare downloaded bytes against them.
     */
    private final File data = new File("stubs/audioserver/data");
    private AudioServer server;
    /**
     * Shared by the manager's database, its tracker and the folder scan, so a test can set what
     * counts as on disk without touching files.
     */
    private PageGroupStore store;
    private AudioDownloadManager manager;
    private PageInfo husary;
    private File folder;

    @Before
    public void setUp() throws Exception {
        server = new AudioServer(data);
        // The base URL is changed before QariRegistry is built, so the reciter taken from it has a
        // url on the server.
        QariRegistry.AUDIO_BASE_URL = server.baseUrl();
        husary = (PageInfo) new QariRegistry().getQaris().get(0);
        AudioStorage storage = new AudioStorage(app.getFilesDir().getPath());
        // The first reciter's files land in audio/husary_warsh under the app's files directory,
        // the same root given to AudioStorage.
        folder = new File(app.getFilesDir(), "audio/husary_warsh");
        store = new PageGroupStore();
        manager = new AudioDownloadManager(new AudioDatabase(store), new SettingsStore(app), storage,
                new DownloadTracker(store), new AudioServiceStarter(app, storage));
        // Each test starts with the first reciter having no surahs on disk.
        onDisk();
    }

    @After
    public void tearDown() {
        server.stop();
        QariRegistry.AUDIO_BASE_URL = defaultBaseUrl;
    }

    /**
     * Runs a suspend call to completion on the test thread with runBlocking, handing it the
     * coroutine's continuation, so the manager's suspend methods can be called from Java.
     */
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private void onDisk(Integer... surahs) {
        // Replaces the store's whole list with a single group: the first reciter with the given
        // surahs.
        store.getPageGroups().setValue(Arrays.asList(new PageGroup(husary, Arrays.asList(surahs))));
    }

    /**
     * Asks the manager to download the surahs for reciter 1 and returns the service intent it
     * started, or null when it started none.
     */
    private Intent start(boolean useDatabase, Integer... surahs) throws InterruptedException {
        run(c -> manager.startDownload(1, new ArrayList<>(Arrays.asList(surahs)), useDatabase, c));
        return shadowOf(app).getNextStartedService();
    }

    private QuranDownloadService service() {
        // A fresh service each call. Tests call onHandleIntent on it directly, so a whole batch
        // runs on the test thread before the call returns.
        return Robolectric.buildService(QuranDownloadService.class).create().get();
    }

    private Intent lastBroadcast() {
        // The last broadcast carries the final state of the latest service run.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void startDownloadAsksTheServiceForTheMissingSurahsOnce() throws Exception {
        // Surah 1 is on disk and surah 3 is asked twice, so the batch is 3 then 2: no duplicates,
        // nothing already present, order kept.
        onDisk(1);
        Intent intent = start(true, 1, 3, 2, 3);
        assertEquals(QuranDownloadService.class.getName(), intent.getComponent().getClassName());
        // The url is a pattern whose %03d the service fills with each surah number, so surah 2
        // becomes 002.mp3.
        assertEquals(husary.url + "%03d.mp3", intent.getStringExtra("url"));
        assertEquals(folder.getPath(), intent.getStringExtra("destination"));
        assertEquals("Mahmoud Khalil Al-Husary", intent.getStringExtra("notificationTitle"));
        assertEquals("AudioDownload.DownloadKey.13, 2", intent.getStringExtra("downloadKey"));
        assertArrayEquals(new int[] {3, 2}, intent.getIntArrayExtra("batchAudio"));
        assertTrue(intent.getBooleanExtra("isGapless", false));
        assertEquals(1, ((AudioMetadata) intent.getSerializableExtra("metadata")).qariNumber);
        assertEquals(husary.url + "husary_warsh.db", intent.getStringExtra("downloadDatabase"));
        // Starting a download moves the manager's progress state to DownloadProgress.
        assertTrue(manager.getProgressState().getValue() instanceof DownloadProgress);
    }

    @Test
    public void serviceDownloadsTheBatchIntoTheReciterFolderAndBroadcastsProgress() throws Exception {
        Intent intent = start(true, 2, 3);
        // The batch is two surahs plus the database named in downloadDatabase.
        service().onHandleIntent(intent);
        for (String name : new String[] {"002.mp3", "003.mp3"}) {
            assertArrayEquals(Files.readAllBytes(new File(data, name).toPath()), Files.readAllBytes(new File(folder, name).toPath()));
        }
        // The database is saved under the reciter's own name, although the server's file is
        // timings.db.
        assertArrayEquals(Files.readAllBytes(new File(data, "timings.db").toPath()), Files.readAllBytes(new File(folder, "husary_warsh.db").toPath()));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(QuranDownloadService.STATE_DOWNLOADING, sent.get(0).getStringExtra("state"));
        // 33 is 100 × 1 / 3 in integer division: one of the three files (two surahs and the
        // database).
        assertEquals(33, sent.get(0).getIntExtra("progress", -1));
        // The database (12288 bytes) is told as it comes in, with its bytes so far.
        assertTrue(sent.stream().anyMatch(step -> step.getLongExtra("totalSize", 0) == 12288
                && step.getLongExtra("downloadedSize", 0) > 0 && step.getLongExtra("downloadedSize", 0) < 12288));
        // The final broadcast reports success with all 3 files done and carries the reciter's
        // metadata.
        Intent done = sent.get(sent.size() - 1);
        assertEquals(QuranDownloadService.ProgressIntent, done.getAction());
        assertEquals(QuranDownloadService.STATE_SUCCESS, done.getStringExtra("state"));
        assertEquals(2, done.getIntExtra("downloadType", 0));
        assertEquals(3, done.getIntExtra("downloadedFiles", 0));
        assertEquals(3, done.getIntExtra("totalFiles", 0));
        assertEquals(1, ((AudioMetadata) done.getSerializableExtra("metadata")).qariNumber);
    }

    @Test
    public void withAllAudioPresentOnlyAMissingDatabaseIsFetched() throws Exception {
        onDisk(1, 2);
        // Surahs 1 and 2 are on disk and no database is wanted, so nothing is left to fetch and no
        // service starts.
        assertNull(start(false, 1, 2));
        // When the database is wanted, a database-only download starts: its url is the database
        // file, it has its own key and no surah batch.
        Intent intent = start(true, 2, 1);
        assertEquals(husary.url + "husary_warsh.db", intent.getStringExtra("url"));
        assertEquals("Timing database", intent.getStringExtra("notificationTitle"));
        assertEquals("AUDIO_DOWNLOAD_KEY", intent.getStringExtra("downloadKey"));
        assertNull(intent.getIntArrayExtra("batchAudio"));
        service().onHandleIntent(intent);
        assertTrue(new File(folder, "husary_warsh.db").isFile());
        assertEquals(1, lastBroadcast().getIntExtra("totalFiles", 0));
        assertEquals(QuranDownloadService.STATE_SUCCESS, lastBroadcast().getStringExtra("state"));
        // With the database in place there is nothing left to fetch, and an unknown reciter has none.
        assertNull(start(true, 1, 2));
        // Reciter 9 is not in the store.
        run(c -> manager.startDownload(9, new ArrayList<>(Arrays.asList(1)), true, c));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aFileTheServerLacksFailsTheBatchWithANetworkError() throws Exception {
        // The batch is 4 then 1 and the server does not have surah 4. The batch stops with a
        // network error, leaves neither the file nor its .part file, and surah 1 is never written.
        service().onHandleIntent(start(false, 4, 1));
        assertFalse(new File(folder, "004.mp3").exists());
        assertFalse(new File(folder, "004.mp3.part").exists());
        assertFalse(new File(folder, "001.mp3").exists());
        assertEquals(QuranDownloadService.STATE_ERROR, lastBroadcast().getStringExtra("state"));
        assertEquals(QuranDownloadService.ERROR_NETWORK, lastBroadcast().getIntExtra("errorCode", 0));
    }

    @Test
    public void processStatusRetriesTheQueueThenFinishesAndResetReturnsToIdle() throws Exception {
        // The queue holds a queued surah 2 and Active. The first processStatus starts a batch for
        // surah 2, with the database, and empties the queue. The second finds nothing queued and
        // sets Finished.
        manager.getQueueState().setValue(Arrays.asList(new Queued(2), Active.INSTANCE));
        run(c -> manager.processStatus(1, c));
        Intent intent = shadowOf(app).getNextStartedService();
        assertArrayEquals(new int[] {2}, intent.getIntArrayExtra("batchAudio"));
        assertTrue(intent.hasExtra("downloadDatabase"));
        assertTrue(manager.getQueueState().getValue().isEmpty());
        run(c -> manager.processStatus(1, c));
        assertEquals(Finished.INSTANCE, manager.getProgressState().getValue());
        // resetStatus puts the progress state back to Idle.
        manager.resetStatus();
        assertEquals(Idle.INSTANCE, manager.getProgressState().getValue());
    }

    @Test
    public void collectorsLetTheQueueGoOnWhenADownloadIsOverGiveItsLastStatusOnceAndHandTheRecitersOn() throws Exception {
        manager.getQueueState().setValue(Arrays.asList(new Queued(2)));
        manager.getProgressState().setValue(PageStateEmpty.INSTANCE);
        // take(…, 1) collects only the current value, PageStateEmpty. This dispatcher then starts
        // the queued batch for surah 2.
        run(c -> FlowKt.take(manager.getProgressState(), 1).collect(new LambdaDispatcher(1, manager, 1), c));
        assertArrayEquals(new int[] {2}, shadowOf(app).getNextStartedService().getIntArrayExtra("batchAudio"));
        // The queue is now empty, so the same collection starts nothing.
        run(c -> FlowKt.take(manager.getProgressState(), 1).collect(new LambdaDispatcher(1, manager, 1), c));
        assertNull(shadowOf(app).getNextStartedService());

        manager.getProgressState().setValue(Finished.INSTANCE);
        // Run as a flow, this dispatcher emits the Finished state once and leaves the manager
        // Idle.
        assertEquals(Arrays.asList(Finished.INSTANCE), run(c -> FlowKt.toList(FlowKt.flow(new LambdaDispatcher(3, manager, 0)), new ArrayList<>(), c)));
        assertEquals(Idle.INSTANCE, manager.getProgressState().getValue());

        MutableStateFlow<Object> reciters = StateFlowKt.MutableStateFlow(null);
        // This dispatcher copies the store's reciter list into the given state flow.
        run(c -> FlowKt.take(store.getPageGroups(), 1).collect(new LambdaDispatcher(2, reciters, 0), c));
        assertEquals(store.getPageGroups().getValue(), reciters.getValue());
    }

    @Test
    public void serviceFactoryHandsTheManagerAndThePagesPresenterTheirSlots() {
        AudioStorage storage = new AudioStorage("/data");
        // ServiceFactory builds an AudioDownloadManager from five providers and a PagesPresenter
        // from five providers plus the int 2. Each assertSame shows the provided object is passed
        // into its slot as is.
        AudioDownloadManager built = (AudioDownloadManager) new ServiceFactory(InstanceFactory.create(new AudioDatabase(store)), InstanceFactory.create(new SettingsStore(app)),
                (Supplier) () -> storage, InstanceFactory.create(new DownloadTracker(store)), (DownloaderFactory) () -> new AudioServiceStarter(app, storage)).get();
        assertSame(storage, built.getStorage());
        assertSame(store, built.getDownloadTracker().getStore());
        assertSame(app, built.getServiceStarter().getContext());

        CoordinatesModel coordinates = new CoordinatesModel(new CoordinatesModel.Provider());
        QuranSettings settings = QuranSettings.getInstance(app);
        QuranPageLoader loader = new QuranPageLoader(app);
        int[] pages = {3};
        PagesPresenter presenter = (PagesPresenter) new ServiceFactory(InstanceFactory.create(settings), InstanceFactory.create(loader),
                InstanceFactory.create(new data.QuranInfo()), (Supplier) () -> coordinates, InstanceFactory.create(pages), 2).get();
        assertSame(coordinates, presenter.coordinatesModel);
        assertSame(settings, presenter.quranSettings);
        assertSame(loader, presenter.quranPageLoader);
        assertSame(pages, presenter.pages);
    }

    @Test
    public void receiverShowsProgressThenTellsTheListenerAndItsCancelStopsTheService() throws Exception {
        // Records 0 for each success and the error code for each failure, in the order they
        // arrive.
        List<Integer> ends = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            @Override
            public void handleDownloadSuccess() {
                ends.add(0);
            }

            @Override
            public void handleDownloadFailure(int errorCode) {
                ends.add(errorCode);
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultDownloadReceiver receiver = new DefaultDownloadReceiver(activity, 2);
        // cancelable is set before setListener, which creates the dialog whose negative button is
        // clicked later.
        receiver.cancelable = true;
        // The receiver is not exported, and the test's own broadcasts name the app's package.
        activity.registerReceiver(receiver, new IntentFilter(QuranDownloadService.ProgressIntent), Context.RECEIVER_NOT_EXPORTED);
        receiver.setListener(listener);
        ProgressDialog dialog = receiver.progressDialog;
        // The dialog shows the first count it is given.
        app.sendBroadcast(new Intent(QuranDownloadService.ProgressIntent).setPackage(app.getPackageName()).putExtra("downloadType", 2)
                .putExtra("state", QuranDownloadService.STATE_DOWNLOADING).putExtra("downloadedFiles", 1).putExtra("totalFiles", 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(1, dialog.getProgress());
        // Running the service for surahs 2 and 3 sets max and progress to 2. On success the
        // receiver closes the dialog, sets its field to null and tells the listener.
        Intent intent = start(false, 2, 3);
        QuranDownloadService service = service();
        service.onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, dialog.getMax());
        assertEquals(2, dialog.getProgress());
        assertFalse(dialog.isShowing());
        assertNull(receiver.progressDialog);
        assertEquals(Arrays.asList(0), ends);

        receiver.setListener(listener);
        // The negative button asks the service to cancel. Passing that intent to onStartCommand
        // makes the next onHandleIntent stop, so surah 1 is not written and the listener gets
        // ERROR_CANCELLED.
        receiver.progressDialog.show();
        receiver.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent cancel = shadowOf(app).getNextStartedService();
        assertEquals(QuranDownloadService.ACTION_CANCEL, cancel.getAction());
        service.onStartCommand(cancel, 0, 2);
        service.onHandleIntent(start(false, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(folder, "001.mp3").exists());
        assertEquals(Arrays.asList(0, QuranDownloadService.ERROR_CANCELLED), ends);
    }

    @Test
    public void progressStateFollowsTheReciterBroadcastsThroughTheReducer() throws Exception {
        Intent intent = start(false, 2, 3);
        List<Object> shown = new ArrayList<>();
        DownloadProgress progress = (DownloadProgress) manager.getProgressState().getValue();
        // The unconfined dispatcher hands each value to shown as soon as it is emitted; the lambda
        // returns Unit because add returns true.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> progress.getProgress().collect((value, k) -> shown.add(value) ? Unit.INSTANCE : null, c));
        service().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // One value per surah file.
        assertEquals(2, shown.size());
        // Each step's percent of the files and the bytes of the file at hand (002.mp3, 003.mp3).
        PageStateDetail first = (PageStateDetail) shown.get(0);
        PageStateDetail second = (PageStateDetail) shown.get(1);
        // The percent is files done out of 2: 1 gives 50 and 2 gives 100. 416 and 520 are each
        // file received in full.
        assertEquals(List.of(50, 416L, 416L), List.of(first.percent, first.downloadedBytes, first.totalBytes));
        assertEquals(List.of(100, 520L, 520L), List.of(second.percent, second.downloadedBytes, second.totalBytes));
        // After success the progress state is back to PageStateEmpty.
        assertEquals(PageStateEmpty.INSTANCE, manager.getProgressState().getValue());

        // Another reciter's broadcasts are not this download's.
        app.sendBroadcast(new Intent(QuranDownloadService.ProgressIntent).setPackage(app.getPackageName())
                .putExtra("metadata", new AudioMetadata(2)).putExtra("state", QuranDownloadService.STATE_ERROR));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PageStateEmpty.INSTANCE, manager.getProgressState().getValue());
        // A failed download of the missing surah 4 for reciter 1 does reach the state, as
        // PageStateFailed with the network error.
        service().onHandleIntent(start(false, 4));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QuranDownloadService.ERROR_NETWORK, ((PageStateFailed) manager.getProgressState().getValue()).getErrorCode());
        // The collector runs in GlobalScope, so it has to be cancelled so it stops at the end of
        // the test.
        job.cancel(null);
    }

    @Test
    public void clearDeletesTheSurahFilesAndTheDatabaseOnlyWhenAsked() throws Exception {
        service().onHandleIntent(start(true, 1, 2));
        // Clearing surah 1 without the database flag leaves surah 2 and the database in place.
        run(c -> manager.clearDownloads(1, new ArrayList<>(Arrays.asList(1)), false, c));
        assertFalse(new File(folder, "001.mp3").exists());
        assertTrue(new File(folder, "002.mp3").exists());
        assertTrue(new File(folder, "husary_warsh.db").exists());
        // With the flag set, the database is deleted along with surah 2.
        run(c -> manager.clearDownloads(1, new ArrayList<>(Arrays.asList(2)), true, c));
        assertFalse(new File(folder, "002.mp3").exists());
        assertFalse(new File(folder, "husary_warsh.db").exists());
        // The store's deletion count is 2 after the two clears, and the progress state is Idle.
        assertEquals(2, store.getDeletions().getValue().intValue());
        assertEquals(Idle.INSTANCE, manager.getProgressState().getValue());
    }

    @Test
    public void perAyahReciterGetsOneFolderPerSurahAndClearRemovesIt() throws Exception {
        // A per-ayah reciter numbered 9 whose url points at the server's ayat path.
        PageInfo ayat = new PageInfo(9, R.string.qari_husari, server.baseUrl() + "ayat/", "ayat", null);
        store.getPageGroups().setValue(Arrays.asList(new PageGroup(ayat, new ArrayList<>())));
        run(c -> manager.startDownload(9, new ArrayList<>(Arrays.asList(108)), true, c));
        Intent intent = shadowOf(app).getNextStartedService();
        // Two %03d fields, surah then ayah, so surah 108 ayah 1 is 108001.mp3.
        assertEquals(ayat.url + "%03d%03d.mp3", intent.getStringExtra("url"));
        // Per-ayah audio is not gapless, and no timing database is requested.
        assertFalse(intent.getBooleanExtra("isGapless", true));
        assertFalse(intent.hasExtra("downloadDatabase"));
        service().onHandleIntent(intent);
        File surah = new File(app.getFilesDir(), "audio/ayat/108");
        // Each ayah file of surah 108 goes into a folder named 108, and the server has three of
        // them.
        assertEquals(Arrays.asList("108001.mp3", "108002.mp3", "108003.mp3"), Arrays.asList(surah.list()).stream().sorted().toList());
        assertEquals(3, lastBroadcast().getIntExtra("totalFiles", 0));
        // Clearing the surah removes its whole folder.
        run(c -> manager.clearDownloads(9, new ArrayList<>(Arrays.asList(108)), false, c));
        assertFalse(surah.exists());
    }

    @Test
    public void downloadScreenStateListsEachSurahAndTheDatabaseFromDisk() throws Exception {
        onDisk(2, 114);
        List<Object> infos = Arrays.asList("info");
        // combine4 builds the download screen for reciter 1 from the store's groups and the given
        // infos.
        app.pagestate.PageInfo screen = (app.pagestate.PageInfo) new AudioFileBuilder(manager, 1, null)
                .combine4(store.getPageGroups().getValue(), infos, null, null);
        assertEquals(husary, screen.getQari());
        // 115 rows: row 0 is the database and rows 1 to 114 are surahs 1 to 114, so row n is surah
        // n.
        assertEquals(115, screen.getRows().size());
        assertFalse(((PageExists) screen.getRows().get(0)).getExists());
        PageRow second = (PageRow) screen.getRows().get(2);
        assertEquals(2, second.getSurah());
        assertTrue(second.getDownloaded());
        assertFalse(((PageRow) screen.getRows().get(1)).getDownloaded());
        assertTrue(((PageRow) screen.getRows().get(114)).getDownloaded());
        assertEquals(infos, screen.getInfos());
        folder.mkdirs();
        // An empty file at the database path is enough for row 0 to show the database as present.
        new File(folder, "husary_warsh.db").createNewFile();
        screen = (app.pagestate.PageInfo) new AudioFileBuilder(manager, 1, null).combine4(store.getPageGroups().getValue(), infos, null, null);
        assertTrue(((PageExists) screen.getRows().get(0)).getExists());
        // Reciter 7 has no group in the store, so no screen state is built.
        assertNull(new AudioFileBuilder(manager, 7, null).combine4(store.getPageGroups().getValue(), infos, null, null));
    }

    @Test
    public void anUpdateWithoutItsMd5IsRefused() throws Exception {
        try {
            // Reading an update that has a filename but no md5 must throw JsonDataException;
            // getting past this line means the update was read.
            new AudioFileUpdateJsonAdapter(new Moshi.Builder().build()).fromJson("{\"filename\":\"001.mp3\"}");
            throw new AssertionError("an update without md5 was read");
        } catch (JsonDataException expected) {
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms, up to 1000 times (about 10 s), then asserts, so a timeout fails on
        // the condition.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private List<Integer> surahsOf(int reciter) throws InterruptedException {
        // Reciter n is looked up at index n − 1 of the store's list.
        PageGroup group = (PageGroup) ((List<?>) store.getPageGroups().getValue()).get(reciter - 1);
        return (List<Integer>) group.getPages();
    }

    @Test
    public void folderScanPublishesEachReciterSurahsOnDiskAndScansAgainAfterAClear() throws Exception {
        // Downloads surahs 1 and 3 with the database, then empties the store so only the scan can
        // fill it again.
        service().onHandleIntent(start(true, 1, 3));
        store.getPageGroups().setValue(new ArrayList<>());
        // The scan reads the app's files directory and the registry's reciters and publishes into
        // the same store the manager uses.
        ScanContext context = new ScanContext(new ScanSettings(StateFlowKt.MutableStateFlow(app.getFilesDir().getPath())),
                new QariScanner(new QariCatalog(new QariRegistry())), store);
        // Launched unconfined in GlobalScope so it keeps scanning while the test waits; it is
        // cancelled at the end.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> new ScanLauncher(context).run(c));
        // The first scan is complete once all eight reciters have a group.
        waitFor(() -> ((List<?>) store.getPageGroups().getValue()).size() == 8);
        assertEquals(Arrays.asList(1, 3), surahsOf(1));
        // Reciter 2 has nothing on disk, so its group is present with an empty list.
        assertTrue(surahsOf(2).isEmpty());
        // The clear is followed by a new scan, which leaves only surah 3.
        run(c -> manager.clearDownloads(1, new ArrayList<>(Arrays.asList(1)), false, c));
        waitFor(() -> ((PageGroup) ((List<?>) store.getPageGroups().getValue()).get(0)).getPages().size() == 1);
        assertEquals(Arrays.asList(3), surahsOf(1));
        job.cancel(null);
    }
}
