/*
 * Persists serialized crash events as files named event plus a zero-padded sequence number inside
 * per-session directories. It trims each session's non-retained events to a limit taken from
 * settings. File locations come from File values held in CrashlyticsFiles fields: session
 * directories under notifierCallback and report files under databaseName, downloader and progress.
 * Static helpers read and write whole files as UTF-8 and delete lists of files.
 */
package crashlytics;

import serialization.EventSerializer;

import app.core.SortComparator;
import app.settings.ModuleVersionSource;
import settings.SettingsProvider;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import reporting.CrashlyticsNotifier;

import events.CrashlyticsEvent;

public final class SessionEventStore {

    /**
     * Mode 0 matches every event file, retained (trailing underscore) or not.
     */
    public static final EventFileFilter eventFilter;

    /**
     * The length of an event file's name without the retained suffix: "event" and a ten-digit
     * sequence number.
     */
    public static final int eventNameLength;

    public static final EventSerializer serializer;

    public static final SortComparator reverseOrder;

    public static final Charset utf8;

    /**
     * getAndIncrement gives each call a distinct number within this instance, starting at zero.
     */
    public final AtomicInteger sequenceNumber = new AtomicInteger(0);

    public final CrashlyticsFiles fileStore;

    public final CrashlyticsNotifier notifier;

    public final SettingsProvider settingsProvider;

    static {
        utf8 = Charset.forName("UTF-8");
        eventNameLength = 15;
        serializer = new EventSerializer();
        reverseOrder = new SortComparator(2);
        eventFilter = new EventFileFilter(0);
    }

    public SessionEventStore(CrashlyticsFiles crashlyticsFiles, SettingsProvider settingsProvider, CrashlyticsNotifier crashlyticsNotifier) {
        this.fileStore = crashlyticsFiles;
        this.settingsProvider = settingsProvider;
        this.notifier = crashlyticsNotifier;
    }

    /**
     * Ignores each delete result; every element must be a File or the cast throws.
     */
    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    /**
     * Reads 8 KB at a time until read returns -1 at end of stream, then decodes the bytes as
     * UTF-8. On any failure the stream is closed, a close failure is attached as suppressed, and
     * the original error is rethrown.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    String content = new String(byteArrayOutputStream.toByteArray(), utf8);
                    fileInputStream.close();
                    return content;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            } catch (Throwable error) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }
    }

    /**
     * FileOutputStream replaces any existing content, and close flushes the writer; errors follow
     * the same close-then-rethrow pattern as readFile.
     */
    public static void writeFile(File file, String content) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), utf8);
        try {
            outputStreamWriter.write(content);
            outputStreamWriter.close();
        } catch (Throwable error) {
            try {
                outputStreamWriter.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
    }

    /**
     * Files from the databaseName and downloader directories are sorted together, then the
     * progress directory's files are sorted on their own and appended after them. A missing
     * directory adds nothing.
     */
    public final ArrayList listReportFiles() {
        ArrayList files = new ArrayList();
        files.addAll(CrashlyticsFiles.toListOrEmpty(((File) this.fileStore.databaseName).listFiles()));
        files.addAll(CrashlyticsFiles.toListOrEmpty(((File) this.fileStore.downloader).listFiles()));
        Collections.sort(files, reverseOrder);
        List listOrEmpty = CrashlyticsFiles.toListOrEmpty(((File) this.fileStore.progress).listFiles());
        Collections.sort(listOrEmpty, reverseOrder);
        files.addAll(listOrEmpty);
        return files;
    }

    /**
     * Session ids are the entry names under notifierCallback in descending natural string order,
     * e.g. a, c, b become c, b, a.
     */
    public final NavigableSet listSessionIdsDescending() {
        return new TreeSet(CrashlyticsFiles.toListOrEmpty(((File) this.fileStore.notifierCallback).list())).descendingSet();
    }

    public final void persistEvent(CrashlyticsEvent crashlyticsEvent, String sessionId, boolean retained) {
        ModuleVersionSource versionSource = this.settingsProvider.getSettings().versionProvider;
        String serialized = EventSerializer.encoder.encode(crashlyticsEvent);
        int sequence = this.sequenceNumber.getAndIncrement();
        // Sequence 42 gives event0000000042, or event0000000042_ when retained; the underscore
        // keeps the file out of the trimming below.
        String fileName = "event" + String.format(Locale.US, "%010d", Integer.valueOf(sequence)) + (retained ? "_" : "");
        try {
            writeFile(this.fileStore.resolveFile(sessionId, fileName), serialized);
        } catch (IOException e) {
            // A write failure is only logged; trimming still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session ".concat(sessionId), e);
        }
        // resolveFile already created this directory, so mkdirs here normally returns false with
        // no effect.
        File sessionDirectory = new File((File) this.fileStore.notifierCallback, sessionId);
        sessionDirectory.mkdirs();
        List eventFiles = CrashlyticsFiles.toListOrEmpty(sessionDirectory.listFiles(new EventFileFilter(1)));
        // Files are deleted from the front of this order until the count reaches
        // versionSource.version: with a limit of 8 and 10 files, the first two go.
        Collections.sort(eventFiles, new SortComparator(3));
        int size = eventFiles.size();
        // Remove the oldest events beyond the configured limit
        for (File file : (List<File>) eventFiles) {
            if (size <= versionSource.version) {
                return;
            }
            CrashlyticsFiles.deleteRecursively(file);
            size--;
        }
    }
}
