// Stand-in for material 1.4's NavigationBarItemView (the build's material 1.2.1 lacks it).
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemImpl;

public abstract class NavigationBarItemView extends FrameLayout {
    public NavigationBarItemView(Context context) {
        super(context);
    }

    public abstract MenuItemImpl getItemData();
}
