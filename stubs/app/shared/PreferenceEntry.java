// Stand-in for work-runtime's model.Preference(key, value) under the name the code uses.
package app.shared;

import androidx.work.impl.model.Preference;

public final class PreferenceEntry extends Preference {
    public PreferenceEntry(String key, long value) {
        super(key, value);
    }
}
