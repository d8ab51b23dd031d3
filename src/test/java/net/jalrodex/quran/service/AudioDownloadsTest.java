package net.jalrodex.quran.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.audio.AudioServiceStarter;
import app.database.AudioDatabase;
import app.database.PageGroupStore;
import app.di.QariRegistry;
import app.download.AudioDownloadManager;
import app.download.state.Active;
import app.download.state.DownloadProgress;
import app.download.state.Finished;
import app.download.state.Idle;
import app.download.state.Queued;
import app.model.PageInfo;
import app.pages.AudioMetadata;
import app.pages.PageGroup;
import app.settings.SettingsStore;
import app.storage.DownloadManager2;
import app.tracking.DownloadTracker;

import audioserver.AudioServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reciter downloads: the manager's calls, the service it starts, against the stand-in audio server. */
@RunWith(RobolectricTestRunner.class)
public class AudioDownloadsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String defaultBaseUrl = QariRegistry.AUDIO_BASE_URL;
    private final File data = new File("stubs/audioserver/data");
    private AudioServer server;
    private PageGroupStore store;
    private AudioDownloadManager manager;
    private PageInfo husary;
    private File folder;

    @Before
    public void setUp() throws Exception {
        server = new AudioServer(data);
        QariRegistry.AUDIO_BASE_URL = server.baseUrl();
        husary = (PageInfo) new QariRegistry().getQaris().get(0);
        DownloadManager2 storage = new DownloadManager2(app.getFilesDir().getPath());
        folder = new File(app.getFilesDir(), "audio/husary_warsh");
        store = new PageGroupStore();
        manager = new AudioDownloadManager(new AudioDatabase(store), new SettingsStore(app), storage,
                new DownloadTracker(store), new AudioServiceStarter(app, storage));
        onDisk();
    }

    @After
    public void tearDown() {
        server.stop();
        QariRegistry.AUDIO_BASE_URL = defaultBaseUrl;
    }

    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private void onDisk(Integer... surahs) {
        store.getPageGroups().setValue(Arrays.asList(new PageGroup(husary, Arrays.asList(surahs))));
    }

    private Intent start(boolean useDatabase, Integer... surahs) throws InterruptedException {
        run(c -> manager.startDownload(1, new ArrayList<>(Arrays.asList(surahs)), useDatabase, c));
        return shadowOf(app).getNextStartedService();
    }

    private QuranDownloadService service() {
        return Robolectric.buildService(QuranDownloadService.class).create().get();
    }

    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void startDownloadAsksTheServiceForTheMissingSurahsOnce() throws Exception {
        onDisk(1);
        Intent intent = start(true, 1, 3, 2, 3);
        assertEquals(QuranDownloadService.class.getName(), intent.getComponent().getClassName());
        assertEquals(husary.url + "%03d.mp3", intent.getStringExtra("url"));
        assertEquals(folder.getPath(), intent.getStringExtra("destination"));
        assertEquals("Mahmoud Khalil Al-Husary", intent.getStringExtra("notificationTitle"));
        assertEquals("AudioDownload.DownloadKey.13, 2", intent.getStringExtra("downloadKey"));
        assertArrayEquals(new int[] {3, 2}, intent.getIntArrayExtra("batchAudio"));
        assertTrue(intent.getBooleanExtra("isGapless", false));
        assertEquals(1, ((AudioMetadata) intent.getSerializableExtra("metadata")).surahNumber);
        assertEquals(husary.url + "husary_warsh.db", intent.getStringExtra("downloadDatabase"));
        assertTrue(manager.getProgressState().getValue() instanceof DownloadProgress);
    }

    @Test
    public void serviceDownloadsTheBatchIntoTheReciterFolderAndBroadcastsProgress() throws Exception {
        Intent intent = start(true, 2, 3);
        service().onHandleIntent(intent);
        for (String name : new String[] {"002.mp3", "003.mp3"}) {
            assertArrayEquals(Files.readAllBytes(new File(data, name).toPath()), Files.readAllBytes(new File(folder, name).toPath()));
        }
        assertArrayEquals(Files.readAllBytes(new File(data, "timings.db").toPath()), Files.readAllBytes(new File(folder, "husary_warsh.db").toPath()));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(4, sent.size());
        assertEquals(QuranDownloadService.STATE_DOWNLOADING, sent.get(0).getStringExtra("state"));
        assertEquals(33, sent.get(0).getIntExtra("progress", -1));
        Intent done = sent.get(3);
        assertEquals(QuranDownloadService.ProgressIntent, done.getAction());
        assertEquals(QuranDownloadService.STATE_SUCCESS, done.getStringExtra("state"));
        assertEquals(2, done.getIntExtra("downloadType", 0));
        assertEquals(3, done.getIntExtra("downloadedFiles", 0));
        assertEquals(3, done.getIntExtra("totalFiles", 0));
        assertEquals(1, ((AudioMetadata) done.getSerializableExtra("metadata")).surahNumber);
    }

    @Test
    public void withAllAudioPresentOnlyAMissingDatabaseIsFetched() throws Exception {
        onDisk(1, 2);
        assertNull(start(false, 1, 2));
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
        run(c -> manager.startDownload(9, new ArrayList<>(Arrays.asList(1)), true, c));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aFileTheServerLacksFailsTheBatchWithANetworkError() throws Exception {
        service().onHandleIntent(start(false, 4, 1));
        assertFalse(new File(folder, "004.mp3").exists());
        assertFalse(new File(folder, "004.mp3.part").exists());
        assertFalse(new File(folder, "001.mp3").exists());
        assertEquals(QuranDownloadService.STATE_ERROR, lastBroadcast().getStringExtra("state"));
        assertEquals(QuranDownloadService.ERROR_NETWORK, lastBroadcast().getIntExtra("errorCode", 0));
    }

    @Test
    public void processStatusRetriesTheQueueThenFinishesAndResetReturnsToIdle() throws Exception {
        manager.getQueueState().setValue(Arrays.asList(new Queued(2), Active.INSTANCE));
        run(c -> manager.processStatus(1, c));
        Intent intent = shadowOf(app).getNextStartedService();
        assertArrayEquals(new int[] {2}, intent.getIntArrayExtra("batchAudio"));
        assertTrue(intent.hasExtra("downloadDatabase"));
        assertTrue(manager.getQueueState().getValue().isEmpty());
        run(c -> manager.processStatus(1, c));
        assertEquals(Finished.INSTANCE, manager.getProgressState().getValue());
        manager.resetStatus();
        assertEquals(Idle.INSTANCE, manager.getProgressState().getValue());
    }
}
