// Stand-in for material's internal NavigationMenuPresenter: callbacks is its menu, updater its
// adapter (both not public there).
package navmenu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.internal.NavigationMenuPresenter;

public final class MenuPresenter extends NavigationMenuPresenter {
    public MenuBuilder callbacks;
    public MenuUpdater updater;

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        super.initForMenu(context, menu);
        callbacks = menu;
        updater = new MenuUpdater(this);
    }

    @Override
    public void updateMenuView(boolean cleared) {
        // The adapter skips updates while suspended.
        if (updater == null || !updater.suspended) {
            super.updateMenuView(cleared);
        }
    }
}
