package net.jalrodex.quran.ui;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import app.bookmark2.Host;
import app.di.QariRegistry;
import app.download.AudioDownloadManager;
import app.download.PageStateDetail;
import app.download.state.DownloadProgress;
import app.layout.AyahMarkerLocation;
import app.model.PageInfo;
import app.quran.listeners.BackToSessionCallback;
import app.state2.Downloading;
import app.state2.Error;
import app.state2.State;

import audiostate.AudioBarState;

import androidx.activity.OnBackPressedCallback;

import bookmark.BookmarkModel;

import data.QuranInfo;

import database.AyahInfoDatabaseHandler;

import download.DownloadListener;

import injection.QuranComponent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import loader.QuranPageLoader;

import model.CoordinatesModel;

import net.jalrodex.mobile.feature.audiobar.AudioBarWrapper;
import net.jalrodex.quran.QuranApplication;
import net.jalrodex.quran.service.AudioService;
import net.jalrodex.quran.service.QuranDownloadService;
import net.jalrodex.quran.service.util.DefaultDownloadReceiver;

import net.jalrodex.quran.warsh.R;

import presenters.AudioBarPresenter;

import screen.PageScreen;

/**
 * The reading screen: the Quran's pages, one PageScreen each, opened on the page of the "page"
 * extra, and under them the audio bar, which recites from the shown page's first ayah (once its
 * reciter's timing database is on the device) and follows the recitation player.
 */
public class PagerActivity extends AppCompatActivity implements DownloadListener {
    public CoordinatesModel coordinatesModel;
    public QuranPageLoader quranPageLoader;
    public ViewPager viewPager;
    public OnBackPressedCallback onEndSessionBackCallback;
    // The toolbar's page bookmark icon.
    public Host bookmarkHost;
    public AudioBarPresenter audioBarPresenter;
    public QuranComponent component;
    // Audio downloads' broadcasts while the screen is shown: their dialog, and how they end.
    public DefaultDownloadReceiver downloadReceiver;
    // The bar's recitation that waits for its reciter's timing database, and the download's progress on the bar.
    AudioBarState waitingPlay;
    Job downloadProgress;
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
                return QuranInfo.PAGES;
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
        // The download manager's first use starts the folder scan it finds the reciters' files by.
        component = (QuranComponent) ((QuranApplication) getApplication()).getComponent();
        component.audioDownloadManager();
        downloadReceiver = new DefaultDownloadReceiver(this, 2);
        downloadReceiver.cancelable = true;
        audioBarPresenter = new AudioBarPresenter();
        ((ViewGroup) viewPager.getParent()).addView(new AudioBarWrapper(this, audioBarPresenter));
        showAudioBarPage(viewPager.getCurrentItem() + 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showAudioBarPage(position + 1);
                // A page turned to is a recent page, as one opened from the main screen is.
                BookmarkModel.getInstance(PagerActivity.this).addRecentPage(position + 1);
            }
        });
        // The bar shows Stop while the recitation player plays (or prepares) a verse.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> AudioService.sessionState.collect((state, k) -> {
                    audioBarPresenter.playing.setValue(state == PlaybackStateCompat.STATE_PLAYING
                            || state == PlaybackStateCompat.STATE_BUFFERING);
                    return Unit.INSTANCE;
                }, c));
        bookmarkHost = new Host(this, viewPager);
        // Back first ends an open session (the last callback added runs first), then leaves.
        getOnBackPressedDispatcher().addCallback(this, new BackToSessionCallback(this, true, 1));
        onEndSessionBackCallback = new BackToSessionCallback(this);
        getOnBackPressedDispatcher().addCallback(this, onEndSessionBackCallback);
    }

    // The page's first ayah is the first of its ayah markers (ordered by surah and ayah). Without
    // markers it is the first verse of the first surah that starts on the page, else none (0:0).
    void showAudioBarPage(int page) {
        AyahInfoDatabaseHandler handler = coordinatesModel.databaseQuranProvider.handler;
        List<AyahMarkerLocation> markers = handler != null ? handler.getAyahMarkers(page) : List.of();
        if (!markers.isEmpty()) {
            audioBarPresenter.showPage(page, markers.get(0).sura, markers.get(0).ayah);
            return;
        }
        int sura = 1;
        while (sura <= 114 && QuranInfo.getPageFromSura(sura) != page) {
            sura++;
        }
        audioBarPresenter.showPage(page, sura <= 114 ? sura : 0, sura <= 114 ? 1 : 0);
    }

    /**
     * A gapless reciter's recitation needs its timing database: when it is not on the device, the
     * download service fetches it first (the manager's database download), with the receiver's
     * dialog and the bar's download state, and the recitation starts once it is in place. True
     * when the download is started.
     */
    public boolean downloadTimings(AudioBarState state) {
        PageInfo qari = (PageInfo) new QariRegistry().getQaris().get(state.qari.getValue() - 1);
        AudioDownloadManager manager = component.audioDownloadManager();
        File database = manager.getDatabaseFile(qari);
        if (!qari.isGapless() || database == null || database.exists()) {
            return false;
        }
        waitingPlay = state;
        downloadReceiver.ensureDialog();
        downloadReceiver.progressDialog.show();
        audioBarPresenter.uiState.setValue(new Downloading(0, R.string.downloading_message));
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The manager publishes the download's progress before its first suspension.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> manager.startDownload(qari.number, new ArrayList<>(), true, c));
        DownloadProgress progress = (DownloadProgress) manager.getProgressState().getValue();
        downloadProgress = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> progress.getProgress().collect((value, k) -> {
                    // One file: its bytes tell how far it is.
                    PageStateDetail detail = (PageStateDetail) value;
                    int percent = detail.totalBytes > 0 ? (int) (detail.downloadedBytes * 100 / detail.totalBytes) : detail.percent;
                    audioBarPresenter.uiState.setValue(new Downloading(percent, R.string.downloading_message));
                    return Unit.INSTANCE;
                }, c));
        return true;
    }

    @Override
    public void handleDownloadSuccess() {
        endDownload(null);
        if (waitingPlay != null) {
            waitingPlay.play(this);
        }
        waitingPlay = null;
    }

    @Override
    public void handleDownloadFailure(int errorCode) {
        // A download the user cancelled leaves no error.
        endDownload(errorCode == QuranDownloadService.ERROR_CANCELLED ? null : new Error(QuranDownloadService.errorMessage(errorCode)));
        waitingPlay = null;
    }

    private void endDownload(State shown) {
        if (downloadProgress != null) {
            downloadProgress.cancel(null);
        }
        component.audioDownloadManager().resetStatus();
        audioBarPresenter.uiState.setValue(shown);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(downloadReceiver, new IntentFilter(QuranDownloadService.ProgressIntent), RECEIVER_NOT_EXPORTED);
        downloadReceiver.setListener(this);
    }

    @Override
    protected void onPause() {
        downloadReceiver.setListener(null);
        unregisterReceiver(downloadReceiver);
        super.onPause();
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
