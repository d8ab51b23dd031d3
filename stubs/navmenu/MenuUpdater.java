// Stand-in for material's NavigationMenuPresenter.NavigationMenuAdapter (private): suspended is
// updateSuspended.
package navmenu;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.internal.NavigationMenuPresenter;

public final class MenuUpdater {
    public final NavigationMenuPresenter presenter;
    public boolean suspended;

    public MenuUpdater(NavigationMenuPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCheckedItem(MenuItemImpl item) {
        presenter.setCheckedItem(item);
    }
}
