package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings (the default preferences). `util.QuranSettings` and
 * `app.quransettings.QuranSettings` are this class under other names.
 */
public final class QuranSettings {
    public final SharedPreferences preferences;

    public QuranSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static QuranSettings getInstance(Context context) {
        return new QuranSettings(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));
    }

    // The file names of translations that have a newer version on the server.
    public Set<String> getUpdatedTranslations() {
        return new HashSet<>(preferences.getStringSet("updatedTranslations", new HashSet<>()));
    }

    public void setUpdatedTranslations(Set<String> fileNames) {
        preferences.edit().putStringSet("updatedTranslations", fileNames).apply();
    }
}
