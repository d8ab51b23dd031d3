/*
 * Holds a QuranBackCallback and a QuranActivity together; both are final and set once by the
 * constructor.
 */
package app.quran.listeners;

import net.jalrodex.quran.ui.QuranActivity;

public final class ActivityCallbacks {
    public final QuranActivity activity;
    public final QuranBackCallback backCallback;

    public ActivityCallbacks(QuranBackCallback quranBackCallback, QuranActivity quranActivity) {
        this.backCallback = quranBackCallback;
        this.activity = quranActivity;
    }
}
