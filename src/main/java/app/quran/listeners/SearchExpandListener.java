/*
 * Keeps QuranActivity's searchItemCollapserCallback enabled only while the search menu item is
 * expanded.
 */
package app.quran.listeners;

import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedCallback;
import net.jalrodex.quran.ui.QuranActivity;

public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final QuranActivity activity;

    public SearchExpandListener(QuranActivity quranActivity) {
        this.activity = quranActivity;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        OnBackPressedCallback backCallback = this.activity.searchItemCollapserCallback;
        if (backCallback != null) {
            backCallback.setEnabled(false);
            // Returning true lets the collapse go ahead.
            return true;
        }
        // A null callback means the field was never set; the exception propagates and the collapse
        // is not confirmed.
        Intrinsics.throwUninitializedPropertyAccessException("searchItemCollapserCallback");
        throw null;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        // item must be non-null; a null one throws before the callback is touched.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        OnBackPressedCallback backCallback = this.activity.searchItemCollapserCallback;
        if (backCallback != null) {
            // Enabled on expand, the callback now takes back presses until collapse disables it
            // again.
            backCallback.setEnabled(true);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchItemCollapserCallback");
        throw null;
    }
}
