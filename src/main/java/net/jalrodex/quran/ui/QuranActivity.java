package net.jalrodex.quran.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.quran.listeners.SectionPagerAdapter;

import fragments.ScreenManager;

import net.jalrodex.quran.warsh.R;

/**
 * Main screen: three Quran tabs over a pager, mirrored for right-to-left layouts.
 */
public class QuranActivity extends AppCompatActivity {
    public static final int[] TAB_TITLES = {R.string.tab_surahs, R.string.tab_juz, R.string.tab_bookmarks};
    public static final int[] REVERSED_TAB_TITLES = {R.string.tab_bookmarks, R.string.tab_juz, R.string.tab_surahs};

    public boolean isReversed;
    public boolean stateSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReversed = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        setContentView(R.layout.activity_info_tab);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ViewPager pager = findViewById(R.id.container);
        pager.setAdapter(new SectionPagerAdapter(this, getSupportFragmentManager(), 1));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    public ScreenManager getScreenManager() {
        return new ScreenManager(getSupportFragmentManager());
    }

    // The reading screen that opens a page is not part of this build yet.
    public void showPage(int page) {
    }
}
