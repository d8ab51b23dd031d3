/*
 * Runs one of six background jobs, chosen by taskType, and casts payload to the type that job
 * needs. Task 0 fetches remote settings over HTTP. Task 1 lists tags by name, task 2 lists all
 * bookmarks and task 3 decodes an image file. Task 4 hands out the next alarm id from a stored
 * counter, and any other value reports whether a previous crash was recorded. A payload of the
 * wrong type throws ClassCastException at the cast.
 */
package app.settings;

import app.core.ConfigHolder;

import cursor.Driver;

import app.state.TagQueries;

import repository.PageRepository;
import repository.TagRepository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import app.state3.CrashlyticsFileMarker;
import app.state3.TaggedHolder;
import app.shared.ValueHolder;

import app.bookmark.BookmarkQueryHandler;

import crash.CrashController;
import crash.CrashCore;

import crashlytics.CrashlyticsFiles;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import query.QueryFactory;

import scheduling.AlarmIdGenerator;

import workers.ThreadChecks;

public final class DispatchingCallable implements Callable {
    /**
     * Values 0 to 4 select the named jobs. Any other value runs the crash check.
     */
    public final int taskType;
    public final Object payload;

    public DispatchingCallable(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 0: {
                // Fetches the remote settings JSON; null when the request fails
                SettingsFetcher fetcher = (SettingsFetcher) ((ValueHolder) this.payload).value;
                final AppData appData = fetcher.appData;
                final ConfigHolder configHolder = fetcher.configHolder;
                final String url = configHolder.value;
                ThreadChecks.assertBlockingThread();
                JSONObject settings = null;
                try {
                    final HashMap params = ConfigHolder.buildQueryParams(appData);
                    final TaggedHolder request = new TaggedHolder(url, params);
                    // The header map is the request's own tertiary field, so the two puts below
                    // change this request's headers.
                    final HashMap headers = (HashMap) request.tertiary;
                    headers.put("User-Agent", "Crashlytics Android SDK/19.4.4");
                    headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER");
                    // The fixed headers are already in the request's header map. addHeaders
                    // adds the app-specific ones to the same request.
                    ConfigHolder.addHeaders(request, appData);
                    String requestMessage = "Requesting settings from " + url;
                    // The message strings are built even when logging is off. Only the Log calls
                    // are gated, at DEBUG and VERBOSE.
                    if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", requestMessage, null);
                    }
                    // The same params map is sent with the request and logged here at VERBOSE
                    // level.
                    String paramsMessage = "Settings query params were: " + params;
                    if(Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", paramsMessage, null);
                    }
                    settings = configHolder.parseSettings(request.executeGetRequest());
                } catch (IOException e) {
                    // Only IOException is caught and logged at error level, and settings then
                    // stays null. Any other exception from the request or from parsing reaches the
                    // caller.
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                }
                return settings;
            }
            case 1:
                {
                    TagRepository repository = (TagRepository) this.payload;
                    TagQueries tagQueries = repository.database.tagQueries;
                    tagQueries.getClass();
                    String[] tables = new String[]{"tags"};
                    // Kind 19 of BookmarkQueryHandler maps each row to a Tag, reading the selected
                    // columns in the order _ID, name, added_date.
                    BookmarkQueryHandler mapper = new BookmarkQueryHandler(19);
                    int queryId = 1903116358;
                    Driver driver = tagQueries.driver;
                    // Returns the Tags in ascending name order, as the SQL sorts them.
                    return QueryFactory.create(queryId, tables, driver, "Tag.sq", "getTags", "SELECT _ID, name, added_date FROM tags ORDER BY name ASC", mapper).executeAsList();
                }
            case 2:
                {
                    // Returns every row of bookmarkQueries.selectAll as a list.
                    return ((PageRepository) this.payload).database.bookmarkQueries.selectAll().executeAsList();
                }
            case 3:
                {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // ALPHA_8 stores one byte per pixel and keeps only the alpha channel, so
                    // colour is dropped. decodeFile returns null when the path cannot be decoded.
                    options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                    return BitmapFactory.decodeFile((String) this.payload, options);
                }
            case 4:
                {
                    // Hands out the stored id and saves the next one, wrapping to 0 after Integer.MAX_VALUE
                    AlarmIdGenerator generator = (AlarmIdGenerator) this.payload;
                    WorkDatabase database = generator.database;
                    Long storedId = database.preferenceDao().getLongValue("next_alarm_manager_id");
                    int nextId;
                    int currentId;
                    if(storedId != null) {
                        currentId = (int) storedId.longValue();
                    } else {
                        // With no stored preference, the first id handed out is 0.
                        currentId = 0;
                    }
                    // Example: a stored 5 returns 5 and saves 6. A stored Integer.MAX_VALUE
                    // returns that value and saves 0, so the counter never goes negative.
                    if(currentId != Integer.MAX_VALUE) {
                        nextId = currentId + 1;
                    } else {
                        nextId = 0;
                    }
                    // The next value is written before the current one is returned, so the next
                    // call starts from it.
                    database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) nextId));
                    return currentId;
                }
            default:
                {
                    // Reports whether the previous run crashed, consuming the crash marker file
                    CrashController controller = ((CrashCore) this.payload).controller;
                    ThreadChecks.assertBackgroundThread();
                    CrashlyticsFileMarker marker = controller.crashMarker;
                    String markerName = (String) marker.name;
                    CrashlyticsFiles files = (CrashlyticsFiles) marker.files;
                    // The marker file sits in the crash files directory under the marker's name.
                    boolean exists = new File((File) files.directory, markerName).exists();
                    boolean found = true;
                    // Without a marker file, the native component is asked about the current
                    // session instead. A null session id counts as no crash.
                    if(!exists) {
                        String sessionId = controller.getCurrentSessionId();
                        if(sessionId == null || !controller.nativeComponent.hasCrashDataForSession(sessionId)) {
                            found = false;
                        }
                    } else {
                        if(Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                        }
                        // Deleting the marker means a later call no longer sees this crash through
                        // the file. The boolean result of delete is ignored.
                        new File((File) files.directory, markerName).delete();
                    }
                    return found;
                }
        }
    }
}
