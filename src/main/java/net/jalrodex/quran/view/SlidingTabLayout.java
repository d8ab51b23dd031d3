package net.jalrodex.quran.view;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Sliding tab strip: clicking the tab at an index shows that page of viewPager.
 */
public final class SlidingTabLayout {
    public ViewGroup tabStrip;
    public ViewPager viewPager;
}
