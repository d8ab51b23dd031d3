/*
 * Points the CrashlyticsFiles session, report, priority-report and native-report folders at
 * temporary directories. The settings' ModuleVersionSource(3) sets the per-session event limit.
 * Five events go into session-a, with only the second marked to keep, and one event goes into
 * session-b. The test then checks the trimmed files, their JSON content, the session order and the
 * order of listed report files.
 */
package crashlytics;

import static org.junit.Assert.assertEquals;

import app.settings.AudioOffloadSupport;
import app.settings.ModuleVersionSource;
import app.settings.SettingsCacheConfig;
import events.CrashlyticsEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reporting.CrashlyticsNotifier;
import settings.SettingsProvider;

/** Crash-report files: session events written, trimmed to the settings' limit, listed newest first. */
@RunWith(RobolectricTestRunner.class)
public class SessionEventStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Turns the listed report files into names so their order can be compared as strings.
     */
    private static List<String> names(List files) {
        List<String> names = new ArrayList<>();
        for (Object file : files) {
            names.add(((File) file).getName());
        }
        return names;
    }

    @Test
    public void writesTrimsAndListsSessionFiles() throws Exception {
        CrashlyticsFiles files = new CrashlyticsFiles();
        files.notifierCallback = folder.newFolder("sessions");
        files.databaseName = folder.newFolder("reports");
        files.downloader = folder.newFolder("priority-reports");
        files.progress = folder.newFolder("native-reports");
        // The 3 in ModuleVersionSource is the per-session event limit applied while persisting.
        SettingsCacheConfig settings = new SettingsCacheConfig(0, new ModuleVersionSource(3), new AudioOffloadSupport(), 0, 0, 0);
        SessionEventStore store = new SessionEventStore(files, new SettingsProvider(settings), new CrashlyticsNotifier());

        for (int event = 0; event < 5; event++) {
            // The third argument retains the event; only event 1 gets it, and its file name ends
            // with an underscore.
            store.persistEvent(new CrashlyticsEvent(1000 + event, "crash"), "session-a", event == 1);
        }
        store.persistEvent(new CrashlyticsEvent(2000, "crash"), "session-b", false);

        // The oldest plain events go past the limit of 3; the retained one stays.
        File sessionA = new File((File) files.notifierCallback, "session-a");
        List<String> kept = Arrays.asList(sessionA.list());
        // File.list returns names in no guaranteed order, so they are sorted before comparing.
        kept.sort(null);
        // Event 0 is the only one removed: the three plain events 2 to 4 stay, and the retained
        // event 1 is kept besides them, all with ten-digit zero-padded numbers.
        assertEquals(Arrays.asList("event0000000001_", "event0000000002", "event0000000003", "event0000000004"), kept);
        // Each event file holds the event as JSON with timestamp and type fields.
        JSONObject written = new JSONObject(SessionEventStore.readFile(new File(sessionA, "event0000000004")));
        assertEquals(1004, written.getLong("timestamp"));
        assertEquals("crash", written.getString("type"));
        // The newest session comes first, the previous session's crash after it.
        assertEquals(Arrays.asList("session-b", "session-a"), new ArrayList<>(store.listSessionIdsDescending()));

        SessionEventStore.writeFile(new File((File) files.databaseName, "a-report"), "a");
        SessionEventStore.writeFile(new File((File) files.downloader, "c-report"), "c");
        SessionEventStore.writeFile(new File((File) files.progress, "z-report"), "z");
        SessionEventStore.writeFile(new File((File) files.progress, "b-report"), "b");
        // Priority reports are listed first, then plain reports, then native reports; within
        // native-reports, z-report comes before b-report.
        assertEquals(Arrays.asList("c-report", "a-report", "z-report", "b-report"), names(store.listReportFiles()));
    }
}
