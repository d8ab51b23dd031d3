// Stand-in for firebase-crashlytics' SettingsProvider: hands out the settings it was given (crash reporting is not rebuilt).
package settings;

import app.settings.SettingsCacheConfig;

public final class SettingsProvider {
    private final SettingsCacheConfig settings;

    public SettingsProvider(SettingsCacheConfig settings) {
        this.settings = settings;
    }

    public SettingsCacheConfig getSettings() {
        return settings;
    }
}
