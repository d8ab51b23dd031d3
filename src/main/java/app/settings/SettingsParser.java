/*
 * Builds a SettingsCacheConfig from settings JSON and a TimeSource. JSONException may propagate to
 * the caller.
 */
package app.settings;

import time.TimeSource;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsCacheConfig parse(TimeSource timeSource, JSONObject json) throws JSONException;
}
