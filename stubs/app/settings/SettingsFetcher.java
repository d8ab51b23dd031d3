// Stand-in for crashlytics' SettingsController (crashlytics is not in the build): fetches the app's
// crash-report settings through DispatchingCallable kind 0 and parses the reply into
// SettingsCacheConfig. The server's base URL is the setting settings.baseUrl (system property).
package app.settings;

import app.core.ConfigHolder;
import app.shared.ValueHolder;

import org.json.JSONException;
import org.json.JSONObject;

import time.TimeSource;

public final class SettingsFetcher implements SettingsParser {
    public final AppData appData;
    public final ConfigHolder configHolder;

    public SettingsFetcher(AppData appData) {
        this.appData = appData;
        String baseUrl = System.getProperty("settings.baseUrl", "https://firebase-settings.crashlytics.com/");
        this.configHolder = new ConfigHolder(baseUrl + "spi/v2/platforms/android/gmp/" + appData.appIdentifier + "/settings", null);
    }

    // The settings as the server gives them now; null when the request or the parse fails.
    public SettingsCacheConfig loadSettings(TimeSource timeSource) {
        JSONObject json = (JSONObject) new DispatchingCallable(0, new ValueHolder(this)).call();
        try {
            return json == null ? null : parse(timeSource, json);
        } catch (JSONException e) {
            return null;
        }
    }

    // The settings last as many seconds as cache_duration says.
    @Override
    public SettingsCacheConfig parse(TimeSource timeSource, JSONObject json) throws JSONException {
        JSONObject session = json.getJSONObject("session");
        JSONObject features = json.getJSONObject("features");
        return new SettingsCacheConfig(timeSource.getCurrentTimeMillis() + json.getInt("cache_duration") * 1000L,
                new ModuleVersionSource(session.getInt("max_custom_exception_events")),
                new AudioOffloadSupport(features.getBoolean("collect_reports"), features.getBoolean("collect_anrs"), features.getBoolean("collect_build_ids")),
                json.getDouble("on_demand_upload_rate_per_minute"), json.getDouble("on_demand_backoff_base"),
                json.getInt("on_demand_backoff_step_duration_seconds"));
    }
}
