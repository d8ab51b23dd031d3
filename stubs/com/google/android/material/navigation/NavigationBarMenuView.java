// Stand-in for material 1.4's NavigationBarMenuView (the build's material 1.2.1 lacks it), with the
// menu and presenter its item clicks use (private there).
package com.google.android.material.navigation;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class NavigationBarMenuView {
    public MenuBuilder menu;
    public MenuPresenter presenter;
}
