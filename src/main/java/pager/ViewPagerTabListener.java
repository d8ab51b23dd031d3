package pager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.jalrodex.quran.ui.InfoTab;

/**
 * Tab selection listener: kind 0 moves the ViewPager target to the selected tab, kind 1 makes the
 * selected tab's tag the InfoTab target's language.
 */
public final class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public ViewPagerTabListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (kind == 0) {
            ((ViewPager) target).setCurrentItem(tab.getPosition());
        } else {
            ((InfoTab) target).selectedLanguage = String.valueOf(tab.getTag());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
