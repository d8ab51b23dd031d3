// Stand-in for appcompat's ActionMode.Callback, with the code's method names and types.
package actionmode;

import android.view.MenuItem;

import menu.ModeMenu;

public interface ModeCallback {
    boolean onCreateMode(ContextMode mode, ModeMenu menu);

    boolean onPrepareMode(ContextMode mode, ModeMenu menu);

    boolean onModeItemClicked(ContextMode mode, MenuItem item);

    void onDestroyMode(ContextMode mode);
}
