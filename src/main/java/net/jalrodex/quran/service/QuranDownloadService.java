package net.jalrodex.quran.service;

import android.app.IntentService;
import android.content.Intent;

import app.audio.DownloadDetails;
import app.playback.DownloadInvoker;
import app.writer.AudioFileWriter;

import audio.DownloadNotifier;

import crashlytics.CrashlyticsFiles;

import data.QuranData;

import paging.DownloadRange;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import net.jalrodex.quran.warsh.R;

import okio.FileSystem;
import okio.Path;

/**
 * Downloads the files an intent from DownloadScreens.downloadIntent names into its destination, one batch after another, and
 * broadcasts the progress (ProgressIntent: the files so far and the bytes of the file at hand) until
 * the batch is done or has failed. A cancel intent
 * stops the running batch; a new download intent clears it.
 */
public class QuranDownloadService extends IntentService implements DownloadNotifier {
    public static final String ProgressIntent = "net.jalrodex.quran.warsh.download.ProgressUpdate";
    public static final String ACTION_DOWNLOAD = "net.jalrodex.quran.warsh.download.DOWNLOAD";
    public static final String ACTION_CANCEL = "net.jalrodex.quran.warsh.download.CANCEL";
    public static final String STATE_DOWNLOADING = "DOWNLOADING";
    public static final String STATE_SUCCESS = "SUCCESS";
    public static final String STATE_ERROR = "ERROR";
    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_STORAGE = 2;
    // The code StateReducer takes for a download that was stopped rather than failed.
    public static final int ERROR_CANCELLED = 5;

    private volatile boolean cancelled;
    // The file at hand: its bytes so far and its length, which the progress broadcasts carry.
    private long downloadedSize;
    private long totalSize;
    private Intent batch;
    private int total;
    private int errorCode;

    public QuranDownloadService() {
        super("QuranDownloadService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CANCEL.equals(intent.getAction())) {
            cancelled = true;
            return START_NOT_STICKY;
        }
        cancelled = false;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        batch = intent;
        String url = intent.getStringExtra("url");
        String destination = intent.getStringExtra("destination");
        int[] numbers = intent.getIntArrayExtra("batchAudio");
        DownloadDetails details = new DownloadDetails();
        boolean done;
        if (numbers == null) {
            // One file, such as a reciter's timing database
            total = 1;
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            done = download(url, destination, fileName, details);
            if (done) {
                details.downloadedCount = 1;
            }
        } else if (!intent.getBooleanExtra("isGapless", false)) {
            // One folder per surah and one file per ayah: <sura>/SSSAAA.mp3
            QuranData quranData = new QuranData();
            total = 0;
            for (int sura : numbers) {
                total += quranData.ayahCount(sura);
            }
            done = true;
            for (int sura : numbers) {
                String folder = destination + File.separator + sura;
                for (int ayah = 1; done && ayah <= quranData.ayahCount(sura); ayah++) {
                    String fileName = String.format(Locale.US, "%03d%03d.mp3", sura, ayah);
                    done = new File(folder, fileName).exists()
                            || download(String.format(Locale.US, url, sura, ayah), folder, fileName, details);
                    if (done) {
                        onFileDownloaded(details, fileName);
                        details.downloadedCount++;
                    }
                }
            }
        } else {
            List<DownloadRange> ranges = new ArrayList<>();
            for (int number : numbers) {
                ranges.add(new DownloadRange(number, number));
            }
            CrashlyticsFiles task = new CrashlyticsFiles(ranges, url, destination, this, details,
                    intent.getStringExtra("downloadDatabase"), new DownloadInvoker(this, 0));
            total = task.countPendingDownloads();
            done = task.downloadGaplessData();
        }
        broadcast(done ? STATE_SUCCESS : STATE_ERROR, details.downloadedCount);
    }

    @Override
    public void onFileDownloaded(DownloadDetails details, String fileName) {
        // Called before the count goes up, so this file is counted here.
        broadcast(STATE_DOWNLOADING, details.downloadedCount + 1);
    }

    /** Fetches urlString into destination/outputFile; false when it could not. */
    public boolean download(String urlString, String destination, String outputFile, DownloadDetails details) {
        if (cancelled) {
            errorCode = ERROR_CANCELLED;
            return false;
        }
        File file = new File(destination, outputFile);
        File partial = new File(destination, outputFile + ".part");
        file.getParentFile().mkdirs();
        errorCode = ERROR_NETWORK;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            errorCode = ERROR_STORAGE;
            // The writer writes from the start of the file without truncating it: no earlier part stays.
            partial.delete();
            downloadedSize = 0;
            totalSize = connection.getContentLengthLong();
            InputStream counted = new FilterInputStream(connection.getInputStream()) {
                @Override
                public int read(byte[] buffer, int offset, int length) throws IOException {
                    // A cancel stops the file at hand too.
                    if (cancelled) {
                        errorCode = ERROR_CANCELLED;
                        throw new IOException("cancelled");
                    }
                    int read = super.read(buffer, offset, length);
                    long before = downloadedSize;
                    downloadedSize += Math.max(read, 0);
                    // A broadcast for each new percent of the file; its end is told once it is in place.
                    if (downloadedSize < totalSize && downloadedSize * 100 / totalSize > before * 100 / totalSize) {
                        broadcast(STATE_DOWNLOADING, details.downloadedCount);
                    }
                    return read;
                }
            };
            try (InputStream in = counted; AudioFileWriter writer = new AudioFileWriter(FileSystem.SYSTEM, Path.get(partial))) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> writer.writeToFile(in, c));
            }
        } catch (IOException | InterruptedException e) {
            partial.delete();
            return false;
        }
        return partial.renameTo(file);
    }

    /** The message that tells a download's error code. */
    public static int errorMessage(int errorCode) {
        return errorCode == ERROR_STORAGE ? R.string.sdcard_error : R.string.download_error_audio;
    }

    private void broadcast(String state, int downloaded) {
        Intent update = new Intent(ProgressIntent).setPackage(getPackageName())
                .putExtra("downloadType", batch.getIntExtra("downloadType", 0))
                .putExtra("downloadKey", batch.getStringExtra("downloadKey"))
                .putExtra("metadata", batch.getSerializableExtra("metadata"))
                .putExtra("state", state)
                .putExtra("downloadedFiles", downloaded)
                .putExtra("totalFiles", total)
                .putExtra("progress", total == 0 ? 100 : downloaded * 100 / total)
                .putExtra("downloadedSize", downloadedSize)
                .putExtra("totalSize", totalSize);
        if (STATE_ERROR.equals(state)) {
            update.putExtra("errorCode", errorCode);
        }
        sendBroadcast(update);
    }
}
