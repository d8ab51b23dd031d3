package net.jalrodex.quran.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.bookmark2.Host;
import app.layout.AyahMarkerLocation;
import app.quran.listeners.BackToSessionCallback;

import backpress.BackCallback;

import database.AyahInfoDatabaseHandler;

import java.io.IOException;
import java.util.List;

import loader.QuranPageLoader;

import model.CoordinatesModel;

import net.jalrodex.mobile.feature.audiobar.AudioBarWrapper;

import net.jalrodex.quran.warsh.R;

import presenters.DownloadViewModel;

import screen.PageScreen;

/**
 * The reading screen: the Quran's pages, one PageScreen each, opened on the page of the "page"
 * extra, and under them the audio bar, which recites from the shown page's first ayah.
 */
public class PagerActivity extends AppCompatActivity {
    public CoordinatesModel coordinatesModel;
    public QuranPageLoader quranPageLoader;
    public ViewPager viewPager;
    public BackCallback onEndSessionBackCallback;
    // The toolbar's page bookmark icon.
    public Host bookmarkHost;
    public DownloadViewModel audioBarPresenter;
    private final SessionHolder sessionHolder = new SessionHolder();

    public static final class SessionHolder {
        public Object session;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoordinatesModel.Provider provider = new CoordinatesModel.Provider();
        try {
            provider.handler = AyahInfoDatabaseHandler.open(this);
        } catch (IOException e) {
            Log.e("PagerActivity", "no ayah-info database", e);
        }
        coordinatesModel = new CoordinatesModel(provider);
        quranPageLoader = new QuranPageLoader(this);
        setContentView(R.layout.activity_pager);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // The mushaf's pages, 1 to 604 (QuranInfo.isValidPage).
                return 604;
            }

            @Override
            public Fragment getItem(int position) {
                return PageScreen.newInstance(position + 1);
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("page", 1) - 1);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Compose finds the screen's lifecycle and saved state through the window's views.
        initializeViewTreeOwners();
        audioBarPresenter = new DownloadViewModel();
        ((ViewGroup) viewPager.getParent()).addView(new AudioBarWrapper(this, audioBarPresenter));
        showAudioBarPage(viewPager.getCurrentItem() + 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showAudioBarPage(position + 1);
            }
        });
        bookmarkHost = new Host(this, viewPager);
        // Back first ends an open session (the last callback added runs first), then leaves.
        getOnBackPressedDispatcher().addCallback(this, new BackToSessionCallback(this, true, 1));
        onEndSessionBackCallback = new BackToSessionCallback(this);
        getOnBackPressedDispatcher().addCallback(this, onEndSessionBackCallback);
    }

    // The page's first ayah is the first of its ayah markers (ordered by surah and ayah).
    void showAudioBarPage(int page) {
        AyahInfoDatabaseHandler handler = coordinatesModel.databaseQuranProvider.handler;
        List<AyahMarkerLocation> markers = handler != null ? handler.getAyahMarkers(page) : List.of();
        if (!markers.isEmpty()) {
            audioBarPresenter.showPage(page, markers.get(0).sura, markers.get(0).ayah);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (coordinatesModel.databaseQuranProvider.handler != null) {
            coordinatesModel.databaseQuranProvider.handler.database.close();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        bookmarkHost.onCreateOptionsMenu(this, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return bookmarkHost.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    public SessionHolder getSessionHolder() {
        return sessionHolder;
    }

    public void startSession(Object session) {
        sessionHolder.session = session;
        onEndSessionBackCallback.setEnabled(true);
    }

    public void handleBackPressed() {
        handleDefaultBack();
    }

    public void handleDefaultBack() {
        finish();
    }
}
