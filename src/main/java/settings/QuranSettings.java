package settings;

import android.content.SharedPreferences;

public final class QuranSettings {
    public final SharedPreferences preferences;

    public QuranSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
