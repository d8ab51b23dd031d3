/*
 * Back-press callback for QuranActivity with three behaviors chosen by mode: close search, end
 * action mode, or finish the activity with its exit transition.
 */
package app.quran.listeners;

import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.view.ActionMode;

import net.jalrodex.quran.ui.QuranActivity;

public final class QuranBackCallback extends OnBackPressedCallback {
    public final QuranActivity activity;
    public final int mode;

    public QuranBackCallback(boolean enabled, QuranActivity quranActivity, int mode) {
        super(enabled);
        this.mode = mode;
        this.activity = quranActivity;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.mode) {
            case 0:
                MenuItem menuItem = this.activity.searchItem;
                if (menuItem != null && menuItem.isActionViewExpanded()) {
                    menuItem.collapseActionView();
                }
                // Disables itself even when search was not expanded, so the next back press
                // reaches the other callbacks.
                setEnabled(false);
                return;
            case 1:
                ActionMode actionMode = this.activity.actionMode;
                // No action mode means nothing happens, and this callback stays enabled.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            default:
                this.activity.finishAfterTransition();
                return;
        }
    }
}
