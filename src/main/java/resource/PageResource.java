/*
 * Wraps the recitation SharedPreferences and reads the basmala-skip flag from them.
 */
package resource;

import android.content.SharedPreferences;

/** The recitation preferences the playback cursor reads. */
public final class PageResource {
    public final SharedPreferences preferences;

    public PageResource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isBasmalaSkipped() {
        // An unset key reads as false, which means not skipped.
        return preferences.getBoolean("skipBasmala", false);
    }
}
