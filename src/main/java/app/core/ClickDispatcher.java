/*
 * Routes a view click to one of several actions, chosen by the kind number given at construction,
 * on a target object whose type that kind expects. Kinds 0 to 8 cover track-selection rows,
 * preferences, navigation drawer items, bottom navigation items, a calendar's month toggle, dialog
 * buttons, undoing a bookmark deletion, sliding tabs and dismissing. Any other kind collapses a
 * toolbar's action view. Both fields are final, so one instance always performs the same action,
 * and a target of the wrong type throws ClassCastException on click.
 */
package app.core;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;
import androidx.preference.Preference;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import net.jalrodex.quran.view.SlidingTabLayout;
import net.jalrodex.quran.warsh.R;

import actions.Dismissible;

import navmenu.MenuPresenter;
import navmenu.MenuUpdater;

import androidx.appcompat.view.menu.MenuItemImpl;

import dialog.DialogController;

import bookmark.BookmarkPresenter;

import io.reactivex.rxjava3.disposables.Disposable;

import tags.BookmarksFragment;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value above 8 falls to the toolbar branch.
     */
    public final int kind;

    /**
     * Receiver of the action, with its expected type fixed by kind; kinds 2 and 3 also cast the
     * clicked view itself.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                // TrackSelectionView handles its rows' clicks privately; its own listener on the
                // row applies the click.
                view.performClick();
                return;
            case 1:
                ((Preference) this.target).performClick();
                return;
            case 2:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                MenuPresenter menuPresenter = (MenuPresenter) this.target;
                MenuUpdater menuUpdater = menuPresenter.updater;
                // The updater's suspended flag is set while the item action runs and the checked
                // item is updated, and is cleared only after both. With no updater, the flag step
                // is skipped.
                if (menuUpdater != null) {
                    menuUpdater.suspended = true;
                }
                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                boolean performed = menuPresenter.callbacks.performItemAction(itemData, menuPresenter, 0);
                // The menu is checked and refreshed only when the item exists, is checkable and
                // the action reported it was performed. A null item or a declined action leaves
                // the menu as it was.
                boolean checkedChanged = itemData != null && itemData.isCheckable() && performed;
                if (checkedChanged) {
                    menuPresenter.updater.setCheckedItem(itemData);
                }
                MenuUpdater menuUpdater2 = menuPresenter.updater;
                if (menuUpdater2 != null) {
                    menuUpdater2.suspended = false;
                }
                if (checkedChanged) {
                    // The view is refreshed with false only after a check change; a click that
                    // changed nothing returns without refreshing.
                    menuPresenter.updateMenuView(false);
                    return;
                }
                return;
            case 3:
                MenuItemImpl itemData2 = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView navigationBarMenuView = (NavigationBarMenuView) this.target;
                // When the menu does not perform the action and returns false, the item is marked
                // checked directly instead.
                if (!navigationBarMenuView.menu.performItemAction(itemData2, navigationBarMenuView.presenter, 0)) {
                    itemData2.setChecked(true);
                    return;
                }
                return;
            case 4:
                com.google.android.material.datepicker.MaterialCalendar calendar = (com.google.android.material.datepicker.MaterialCalendar) this.target;
                // The click is forwarded to the toggle inside the calendar's own view; requireView
                // throws if that view has not been created.
                calendar.requireView().findViewById(R.id.month_navigation_fragment_toggle).performClick();
                return;
            case 5:
                DialogController dialogController = (DialogController) this.target;
                Message message = null;
                // Only the clicked button's message is sent, and only if one is set.
                // Message.obtain sends a copy, so the stored message stays available for later
                // clicks.
                if (view == dialogController.positiveButton && dialogController.positiveMessage != null) {
                    message = Message.obtain(dialogController.positiveMessage);
                } else if (view == dialogController.negativeButton && dialogController.negativeMessage != null) {
                    message = Message.obtain(dialogController.negativeMessage);
                } else if (view == dialogController.neutralButton && dialogController.neutralMessage != null) {
                    message = Message.obtain(dialogController.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs after every click, whichever button was pressed and even when no message
                // was sent, posting what 1 with dismissMessage to the dialog's handler.
                dialogController.handler.obtainMessage(1, dialogController.dismissMessage).sendToTarget();
                return;
            case 6:
                BookmarksFragment bookmarksFragment = (BookmarksFragment) this.target;
                BookmarkPresenter presenter = bookmarksFragment.presenter;
                Disposable cancelable = presenter.pendingDeletion;
                // The pending deletion is cancelled and both fields are cleared before the list is
                // made active again.
                if (cancelable != null) {
                    cancelable.dispose();
                    presenter.pendingDeletion = null;
                    presenter.pendingRows = null;
                }
                bookmarksFragment.presenter.setActive(true);
                return;
            case 7:
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) this.target;
                // Finds the clicked view's position among the strip's children, so clicking the
                // third tab selects page 2. A view that is not a child leaves the pager unchanged.
                for (int tabIndex = 0; tabIndex < slidingTabLayout.tabStrip.getChildCount(); tabIndex++) {
                    if (view == slidingTabLayout.tabStrip.getChildAt(tabIndex)) {
                        slidingTabLayout.viewPager.setCurrentItem(tabIndex);
                        return;
                    }
                }
                return;
            case 8:
                ((Dismissible) this.target).dismiss();
                return;
            default:
                ((Toolbar) this.target).collapseActionView();
                return;
        }
    }
}
