/*
 * Sets up the main screen's tab pager and its three back callbacks, and handles the menu: the
 * message-switch dialog, the audio manager, the last read page and verse search. Every route to a
 * page goes through showPage, which records the page as recent and opens PagerActivity with the
 * page as its "page" extra. The search and action-mode back callbacks start disabled. The action
 * mode's callback is switched on and off by the action-mode start and finish hooks. stateSaved
 * tells whether instance state has been saved since the last resume.
 */
package net.jalrodex.quran.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.core.Single;

import app.core.ConfigHolder;
import app.dispatch.MultiTypeCallback;
import app.quran.listeners.ActivityCallbacks;
import app.quran.listeners.DismissDialogClickListener;
import app.quran.listeners.MessageCheckedListener;
import app.quran.listeners.QuranBackCallback;
import app.quran.listeners.QuranDialogClickListener;
import app.quran.listeners.SearchExpandListener;
import app.quran.listeners.SectionPagerAdapter;
import app.settings.DispatchingCallable;
import androidx.activity.OnBackPressedCallback;
import bookmark.BookmarkModel;
import data.QuranInfo;
import net.jalrodex.mobile.feature.downloadmanager.AudioManagerActivity;
import net.jalrodex.data.model.bookmark.RecentPage;
import net.jalrodex.quran.QuranDataActivity;
import repository.PageRepository;
import settings.QuranSettings;

import net.jalrodex.quran.warsh.R;

/**
 * Main screen: three Quran tabs over a pager, mirrored for right-to-left layouts, with verse
 * search, the message switches and the translations-updated prompt.
 */
public class QuranActivity extends AppCompatActivity {
    /**
     * Tab titles by pager position; the reversed array holds the same three titles back to front,
     * so in a mirrored layout the surahs tab sits at position 2.
     */
    public static final int[] TAB_TITLES = {R.string.tab_surahs, R.string.tab_juz, R.string.tab_bookmarks};
    public static final int[] REVERSED_TAB_TITLES = {R.string.tab_bookmarks, R.string.tab_juz, R.string.tab_surahs};

    /**
     * True when the layout direction is right-to-left; read once, in onCreate.
     */
    public boolean isReversed;
    /**
     * Set after each state save and cleared on each resume, so it is true only between the two.
     */
    public boolean stateSaved;
    public MenuItem searchItem;
    /**
     * The running action mode, or null when none is running; kept by the two action-mode hooks
     * below.
     */
    public ActionMode actionMode;
    public OnBackPressedCallback searchItemCollapserCallback;
    public OnBackPressedCallback actionModeFinisherCallback;
    public QuranSettings settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = QuranSettings.getInstance(this);
        isReversed = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        setContentView(R.layout.activity_info_tab);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ViewPager pager = findViewById(R.id.container);
        pager.setAdapter(new SectionPagerAdapter(this, getSupportFragmentManager(), 1));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
        // Mirrored, the surahs are the last position: the screen opens on them as it does unmirrored.
        if (isReversed) {
            pager.setCurrentItem(2);
        }

        // The dispatcher asks the last added enabled callback first: search, then the action
        // mode, then the one that leaves the screen.
        searchItemCollapserCallback = new QuranBackCallback(false, this, 0);
        actionModeFinisherCallback = new QuranBackCallback(false, this, 1);
        // This callback is enabled from the start and added first, so the dispatcher reaches it
        // only when neither later callback is enabled.
        register(new ActivityCallbacks(new QuranBackCallback(true, this, 2), this));
        register(new ActivityCallbacks((QuranBackCallback) actionModeFinisherCallback, this));
        register(new ActivityCallbacks((QuranBackCallback) searchItemCollapserCallback, this));

        // The prompt appears on every creation for as long as the stored flag stays true; when the
        // key is unset it is skipped.
        if (settings.preferences.getBoolean("haveUpdatedTranslations", false)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.translations_updated)
                    .setPositiveButton(R.string.translations_update, new QuranDialogClickListener(this, 0))
                    .setNegativeButton(R.string.translations_never, new QuranDialogClickListener(this, 1))
                    .setNeutralButton(R.string.later, new DismissDialogClickListener(0))
                    .show();
        }
    }

    /**
     * Adding the callback with the activity as lifecycle owner makes it active only while the
     * activity is started, and removes it when the activity is destroyed.
     */
    private static void register(ActivityCallbacks callbacks) {
        callbacks.activity.getOnBackPressedDispatcher().addCallback(callbacks.activity, callbacks.backCallback);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quran, menu);
        searchItem = menu.findItem(R.id.search);
        searchItem.setOnActionExpandListener(new SearchExpandListener(this));
        ((SearchView) searchItem.getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                showSearchResults(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false lets the SearchView carry out its own default handling of text
                // changes.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.message_set) {
            View view = getLayoutInflater().inflate(R.layout.settings, null);
            // The same preferences file that setMessageEnabled writes to, so each switch reflects
            // the last stored choice.
            SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            int[] ids = {R.id.ArMessage, R.id.FrMessage, R.id.EnMessage, R.id.EsMessage};
            String[] keys = {"MessageAr", "MessageFr", "MessageEn", "MessageEs"};
            // The ids and keys arrays are matched by index, and each listener gets that index (0
            // to 3), so the two arrays must keep the same order and length.
            for (int i = 0; i < ids.length; i++) {
                CompoundButton button = view.findViewById(ids[i]);
                // An unset key shows the switch as off.
                button.setChecked(preferences.getBoolean(keys[i], false));
                button.setOnCheckedChangeListener(new MessageCheckedListener(this, i));
            }
            new AlertDialog.Builder(this).setTitle(R.string.message_settings).setView(view).show();
            return true;
        }
        if (item.getItemId() == R.id.audio_manager) {
            startActivity(new Intent(this, AudioManagerActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.last_page) {
            // The most recent page, -1 (shown as page 1) when there is none.
            Single.fromCallable(new DispatchingCallable(2, new PageRepository(BookmarkModel.getInstance(this).database)))
                    .map(pages -> ((List) pages).isEmpty() ? -1 : ((RecentPage) ((List) pages).get(0)).getPage())
                    .subscribe(new MultiTypeCallback(0, this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        actionMode = mode;
        // Enabling the callback while the mode runs lets the dispatcher ask it before the
        // leave-screen callback.
        actionModeFinisherCallback.setEnabled(true);
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        actionMode = null;
        // Disabled again so that back no longer stops at a finished mode.
        actionModeFinisherCallback.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed activity can change its state freely again.
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    public void showPage(int page) {
        // The page is recorded before the reader opens; the "page" key is the one PagerActivity
        // reads, defaulting to 1.
        BookmarkModel.getInstance(this).addRecentPage(page);
        startActivity(new Intent(this, PagerActivity.class).putExtra("page", page));
    }

    // Stores the language's message flag, and schedules (fetching at once) or cancels its daily
    // 19:00 fetch, as InfoTab's settings checkboxes do.
    public void setMessageEnabled(String prefKey, String action, boolean enabled) {
        // The flag is stored before the alarm is touched, so it is saved even on the cancel path.
        getSharedPreferences("MyPrefs", MODE_PRIVATE).edit().putBoolean(prefKey, enabled).apply();
        Intent receiverIntent = new Intent(this, MessageReceiver.class).setAction(action);
        // Every language uses request code 6, so the PendingIntents are told apart by the intent's
        // action. Cancelling with the same action therefore removes only that language's alarm.
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 6, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (!enabled) {
            alarmManager.cancel(alarmIntent);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 0);
        // The target is today at 19:00, local time. If that is not in the future, for example at
        // 21:15, the first alarm is tomorrow's 19:00.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        MessageService.enqueueMessages(this, receiverIntent);
        // RTC_WAKEUP wakes the device at the wall-clock time, and the alarm repeats every
        // INTERVAL_DAY after the first one.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }

    // Lists the verses whose text matches the query (full-text prefix match, highlighted
    // snippets); a tap opens the verse's page.
    public void showSearchResults(String text) {
        // The first argument is the opening tag that wraps matched text in the snippets.
        ConfigHolder search = new ConfigHolder("<font color=\"#FF00695C\">", 9);
        String[] names = getResources().getStringArray(R.array.sura_names);
        List<CharSequence> rows = new ArrayList<>();
        List<Integer> pages = new ArrayList<>();
        // Try-with-resources closes the cursor and then the database, even when the query throws;
        // nothing here catches a database error.
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(getDatabasePath(QuranDataActivity.DATABASE).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = search.query(database, search.buildQuery(true, true) + " " + search.limitClause(false), search.searchPattern(text, true), text, false, null)) {
            while (cursor.moveToNext()) {
                // Column 1 is the surah number, which must be from 1 to names.length because it
                // indexes names at sura - 1. Column 2 is the ayah and column 3 is the highlighted
                // snippet.
                int sura = cursor.getInt(1);
                rows.add(Html.fromHtml(getString(R.string.verse_row, names[sura - 1], sura, cursor.getInt(2), cursor.getString(3))));
                // The stored page is the first page of the row's surah, kept at the same index as
                // its row.
                pages.add(QuranInfo.getPageFromSura(sura));
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(text);
        if (rows.isEmpty()) {
            // With no match the dialog shows a message instead of a list.
            builder.setMessage(getString(R.string.search_no_results, text));
        } else {
            // which is the tapped row's index, which is also its page's index in pages.
            builder.setItems(rows.toArray(new CharSequence[0]), (dialog, which) -> showPage(pages.get(which)));
        }
        builder.show();
    }
}
