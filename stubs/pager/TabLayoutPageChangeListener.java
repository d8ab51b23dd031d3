// Stand-in for material's TabLayout.TabLayoutOnPageChangeListener under the name the code uses.
package pager;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        super(tabLayout);
    }
}
