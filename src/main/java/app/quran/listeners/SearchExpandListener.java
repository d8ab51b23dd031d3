package app.quran.listeners;

import android.view.MenuItem;

import app.coroutine.step.Checks;
import androidx.activity.OnBackPressedCallback;
import net.jalrodex.quran.ui.QuranActivity;

/**
 * Keeps the collapser back callback enabled exactly while the search item is expanded.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final QuranActivity activity;

    public SearchExpandListener(QuranActivity quranActivity) {
        this.activity = quranActivity;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        Checks.checkParameterNotNull(menuItem, "item");
        OnBackPressedCallback backCallback = this.activity.searchItemCollapserCallback;
        if (backCallback != null) {
            backCallback.setEnabled(false);
            // Returning true lets the collapse proceed.
            return true;
        }
        Checks.throwUninitializedPropertyAccessException("searchItemCollapserCallback");
        throw null;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        Checks.checkParameterNotNull(menuItem, "item");
        OnBackPressedCallback backCallback = this.activity.searchItemCollapserCallback;
        if (backCallback != null) {
            backCallback.setEnabled(true);
            // Returning true lets the expansion proceed. Back presses now reach the collapser.
            return true;
        }
        Checks.throwUninitializedPropertyAccessException("searchItemCollapserCallback");
        throw null;
    }
}
