// Stand-in for appcompat's ActionMode.Callback, with the code's method names and types: the
// callback appcompat calls hands each call on with the mode and menu wrapped.
package actionmode;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import menu.ModeMenu;

public interface ModeCallback extends ActionMode.Callback {
    boolean onCreateMode(ContextMode mode, ModeMenu menu);

    boolean onPrepareMode(ContextMode mode, ModeMenu menu);

    boolean onModeItemClicked(ContextMode mode, MenuItem item);

    void onDestroyMode(ContextMode mode);

    @Override
    default boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return onCreateMode(new ContextMode(mode), ModeMenu.of(menu));
    }

    @Override
    default boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return onPrepareMode(new ContextMode(mode), ModeMenu.of(menu));
    }

    @Override
    default boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return onModeItemClicked(new ContextMode(mode), item);
    }

    @Override
    default void onDestroyActionMode(ActionMode mode) {
        onDestroyMode(new ContextMode(mode));
    }
}
