/*
 * Starts a local SettingsServer from a TSV stub before each test and hands its base URL to the
 * code under test through the settings.baseUrl system property, which is cleared again afterwards.
 * The tests cover fetching and parsing settings, building the request's headers and query, alarm
 * ids through DispatchingCallable kind 4, and previous-crash detection through kind 5. Everything
 * runs under Robolectric.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import app.core.ConfigHolder;
import app.state3.CrashlyticsFileMarker;
import app.state3.TaggedHolder;

import crash.InstallIdProvider;
import crash.CrashController;
import crash.CrashCore;

import crashlytics.CrashlyticsFiles;
import crashlytics.SessionEventStore;

import java.io.File;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scheduling.AlarmIdGenerator;

import settingsserver.SettingsServer;

/** The crash-report settings request (kind 0), the alarm ids (kind 4) and the previous crash (default kind). */
@RunWith(RobolectricTestRunner.class)
public class DispatchingCallableTest {
    /**
     * The stub server has settings for this id; the unknown id in aNotFoundReplyGivesNoSettings
     * gets none.
     */
    private static final String APP_ID = "1:412345678901:android:5f2a9c1e";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SettingsServer server;

    @Before
    public void startServer() throws Exception {
        server = new SettingsServer(Paths.get("stubs/settingsserver/settings.tsv"));
        // Set after the server starts so the fetcher reaches this server; stopServer clears it so
        // no later test points at a stopped server.
        System.setProperty("settings.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("settings.baseUrl");
        server.stop();
    }

    private static AppData appData(String appId, String osBuildVersion) {
        // Only the app id and the OS build version change between tests; the install id supplier
        // always yields install-1, which the header test expects back.
        return new AppData(appId, "Pixel 8", osBuildVersion, "UQ1A", () -> new InstallIdProvider.InstallIds("install-1"), "", "2.1", "build 7", 1);
    }

    @Test
    public void settingsAreFetchedFromTheServerAndParsed() {
        // The clock supplier returns 1000 ms, so the expiry is that time plus 86,400,000 ms, which
        // is 87,401,000.
        SettingsCacheConfig settings = new SettingsFetcher(appData(APP_ID, "14")).loadSettings(() -> 1000L);
        assertEquals(1000L + 86400 * 1000L, settings.expiresAtMillis);
        assertEquals(8, settings.versionProvider.version);
        assertTrue(settings.offloadSupport.isFormatSupported);
        assertFalse(settings.offloadSupport.isGaplessSupported);
        assertEquals(10.0, settings.maxRatio, 0);
        assertEquals(1.2, settings.minRatio, 0);
        assertEquals(60, settings.retryCount);
    }

    @Test
    public void aNotFoundReplyGivesNoSettings() {
        // An unknown app id makes loadSettings return null instead of throwing.
        assertNull(new SettingsFetcher(appData("1:0:android:unknown", "14")).loadSettings(() -> 1000L));
    }

    @Test
    public void theRequestLeavesOutNullHeadersAndAnEmptyInstance() throws Exception {
        // A null OS build version must leave its header out entirely rather than send it with a
        // null value.
        AppData appData = appData(APP_ID, null);
        TaggedHolder request = new TaggedHolder("https://host/settings?v=3", ConfigHolder.buildQueryParams(appData));
        ConfigHolder.addHeaders(request, appData);
        // addHeaders puts the header map in the holder's tertiary slot; primary holds the base URL
        // and secondary the query map.
        HashMap headers = (HashMap) request.tertiary;
        assertEquals("Pixel 8", headers.get("X-CRASHLYTICS-DEVICE-MODEL"));
        assertEquals("install-1", headers.get("X-CRASHLYTICS-INSTALLATION-ID"));
        assertFalse(headers.containsKey("X-CRASHLYTICS-OS-BUILD-VERSION"));
        String url = TaggedHolder.buildUrl((String) request.primary, (HashMap) request.secondary);
        // buildUrl appends the query with & because the base already has ?v=3, and form-encodes
        // the space in 'build 7' as +.
        assertTrue(url, url.startsWith("https://host/settings?v=3&") && url.contains("build_version=build+7"));
        assertFalse(url, url.contains("instance"));
    }

    @Test
    public void alarmIdsCountUpAndWrapToZeroAfterTheLargestInt() {
        // Runnable::run runs database work on the calling thread, so each call sees the id stored
        // by the one before.
        WorkDatabase database = WorkDatabase.create(RuntimeEnvironment.getApplication(), Runnable::run, true);
        AlarmIdGenerator generator = new AlarmIdGenerator(database);
        assertEquals(0, new DispatchingCallable(4, generator).call());
        assertEquals(1, new DispatchingCallable(4, generator).call());
        // Seeding the stored next id with Integer.MAX_VALUE: that value is handed out once, and
        // the next call wraps to 0 instead of overflowing to a negative id.
        database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) Integer.MAX_VALUE));
        assertEquals(Integer.MAX_VALUE, new DispatchingCallable(4, generator).call());
        assertEquals(0, new DispatchingCallable(4, generator).call());
    }

    @Test
    public void aPreviousCrashIsFoundByItsMarkerOnceThenByTheSessionsNativeCrash() throws Exception {
        // files.directory holds the crash marker and files.notifierCallback the session folders.
        CrashlyticsFiles files = new CrashlyticsFiles();
        files.directory = folder.newFolder("files");
        files.notifierCallback = folder.newFolder("sessions");
        new File((File) files.notifierCallback, "session-1").mkdir();
        new File((File) files.directory, "crash_marker").createNewFile();
        Set<String> nativeCrashes = new HashSet<>();
        CrashCore core = new CrashCore(new CrashController(new CrashlyticsFileMarker("crash_marker", files), nativeCrashes::contains,
                new SessionEventStore(files, null, null)));
        // The first call finds crash_marker and returns true; the second returns false, so the
        // first call used up the marker.
        assertEquals(true, new DispatchingCallable(5, core).call());
        assertEquals(false, new DispatchingCallable(5, core).call());
        // With no marker left, the answer comes from the native-crash predicate, which now matches
        // session-1.
        nativeCrashes.add("session-1");
        assertEquals(true, new DispatchingCallable(5, core).call());
    }
}
