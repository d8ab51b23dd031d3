/*
 * Drives the main Quran screen under Robolectric and checks what a user sees and starts from it.
 * It covers the tab order and its mirroring in Arabic, the surah and juz lists, the last-page
 * menu, verse search, the order of back presses, the prompt about updated translations, and the
 * message checkboxes that schedule a daily fetch. Every test builds the screen through start,
 * which also drains the main looper. The tests then read state through the small helpers.
 * openedPage pops the next queued started intent, so successive calls read successive starts in
 * order.
 */
package net.jalrodex.quran.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import fragments.QuranFirstPageFragment;
import fragments.QuranSecondPageFragment;

import java.util.List;

import net.jalrodex.data.model.bookmark.BookmarkData;
import net.jalrodex.data.model.bookmark.RecentPage;

import net.jalrodex.quran.warsh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuranActivityTest {
    /**
     * setupActivity runs the activity through create, start and resume. The idle then drains work
     * posted to the main looper during startup, so tabs, list adapters and start-up dialogs exist
     * before any assertion.
     */
    private static QuranActivity start() {
        QuranActivity activity = Robolectric.setupActivity(QuranActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Joins each tab's text with a trailing bar, so tabs A, B and C give "A|B|C|". The expected
     * strings in the tests therefore end in a bar.
     */
    private static String titles(QuranActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            text.append(tabs.getTabAt(i).getText()).append('|');
        }
        return text.toString();
    }

    /**
     * Matches the exact fragment class, so a subclass of page is not found. The fragment's root
     * view is taken to be the ListView itself. If no such fragment is attached, it throws an
     * AssertionError rather than returning null.
     */
    private static ListView list(QuranActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == page) {
                return (ListView) fragment.getView();
            }
        }
        throw new AssertionError(page + " not shown");
    }

    /**
     * Each call consumes one intent from the shadow's queue of started activities and checks that
     * it targets PagerActivity. It returns the "page" extra, or 0 when that extra is absent. If
     * nothing was started, the queue yields null and the component lookup throws.
     */
    private static int openedPage(QuranActivity activity) {
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), opened.getComponent().getClassName());
        return opened.getIntExtra("page", 0);
    }

    @Test
    public void startShowsTheThreeTabsInOrder() {
        assertEquals("Surahs|Juz|Bookmarks|", titles(start()));
    }

    /**
     * The "ar" qualifier runs the test in an Arabic, right-to-left configuration, which the
     * activity reports through isReversed.
     */
    @Test
    @Config(qualifiers = "ar")
    public void rightToLeftReversesTheTabs() {
        QuranActivity activity = start();
        assertTrue(activity.isReversed);
        assertEquals("Bookmarks|Juz|Surahs|", titles(activity));
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.container);
        // It opens on the surahs, at the mirrored pager's last position.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(QuranFirstPageFragment.class,
                ((app.quran.listeners.SectionPagerAdapter) pager.getAdapter()).currentFragment.getClass());
    }

    /**
     * Item 2 is the third surah, whose start page 50 the row text shows. The click opens that
     * page. For the juz list, item 29 is Juz 30, and clicking position 1 (Juz 2) opens page 22.
     * The row view passed to performItemClick may be null here.
     */
    @Test
    public void surahAndJuzRowsOpenTheirStartPages() {
        QuranActivity activity = start();
        ListView surahs = list(activity, QuranFirstPageFragment.class);
        assertEquals(114, surahs.getAdapter().getCount());
        assertEquals("3. Al-Imran (page 50)", surahs.getAdapter().getItem(2));
        surahs.performItemClick(null, 2, 2);
        assertEquals(50, openedPage(activity));

        ListView juz = list(activity, QuranSecondPageFragment.class);
        assertEquals("Juz 30 (page 582)", juz.getAdapter().getItem(29));
        juz.performItemClick(null, 1, 1);
        assertEquals(22, openedPage(activity));
    }

    /**
     * With nothing shown yet, the menu falls back to page 1. showPage(77) itself starts the pager,
     * so its intent is popped and discarded first. The next openedPage then reads the menu's own
     * start.
     */
    @Test
    public void lastPageOpensThePageLastShownOrPageOne() {
        QuranActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.last_page);
        assertEquals(1, openedPage(activity));
        activity.showPage(77);
        openedPage(activity);
        shadowOf(activity).clickMenuItem(R.id.last_page);
        assertEquals(77, openedPage(activity));
    }

    @Test
    public void lastPageOpensTheMostRecentOfTheStoredRecentPages() {
        // Three recent pages are stored with times 3000, 5000 and 4000. The menu picks the newest
        // time, 5000, which is page 40, rather than the last entry (page 7) or the first (page
        // 12).
        bookmark.BookmarkModel.getInstance(RuntimeEnvironment.getApplication()).importBookmarks(new BookmarkData(List.of(), List.of(),
                List.of(new RecentPage(12, 3000L), new RecentPage(40, 5000L), new RecentPage(7, 4000L))));
        QuranActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.last_page);
        assertEquals(40, openedPage(activity));
    }

    @Test
    public void searchListsTheMatchingVersesAndATapOpensTheirPage() {
        Robolectric.setupActivity(net.jalrodex.quran.QuranDataActivity.class);
        QuranActivity activity = start();
        // The action view must be expanded before its SearchView can take a query. Passing true as
        // the submit flag runs the search, whose results appear as the latest AlertDialog.
        activity.searchItem.expandActionView();
        ((androidx.appcompat.widget.SearchView) activity.searchItem.getActionView()).setQuery("الناس", true);
        androidx.appcompat.app.AlertDialog results = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = results.getListView();
        // The query matches four verses, listed with the surah name, chapter:verse and the verse
        // text. Tapping the first, 114:1, opens page 604. The idle is needed because the open is
        // posted to the main looper.
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("An-Nas 114:1 قل أعوذ برب الناس", rows.getAdapter().getItem(0).toString());
        rows.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(604, openedPage(activity));

        ((androidx.appcompat.widget.SearchView) activity.searchItem.getActionView()).setQuery("zzz", true);
        // A query that matches nothing still shows a dialog, but one with no item list, so
        // getListView returns null.
        results = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(results.getListView());
    }

    /**
     * Back is routed through the dispatcher. While search is expanded, the collapser callback is
     * enabled and takes the first press, then disables itself. A running action mode takes the
     * next press. Only the press after that finishes the activity.
     */
    @Test
    public void backCollapsesSearchThenFinishesTheActionModeThenLeaves() {
        QuranActivity activity = start();
        activity.searchItem.expandActionView();
        assertTrue(activity.searchItemCollapserCallback.isEnabled());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.searchItem.isActionViewExpanded());
        assertFalse(activity.searchItemCollapserCallback.isEnabled());

        // onCreateActionMode returns true. Returning false would stop the mode from starting, and
        // activity.actionMode would stay null.
        ActionMode mode = activity.startSupportActionMode(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, android.view.Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode m, android.view.Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode m, android.view.MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode m) { }
        });
        assertNotNull(activity.actionMode);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertNull(activity.actionMode);
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updatedTranslationsPromptOpensTheManagerOrClearsTheFlag() {
        // The flag is written with commit, which is synchronous, before start, so the activity
        // sees it at creation and shows the prompt.
        settings.QuranSettings.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).preferences.edit()
                .putBoolean("haveUpdatedTranslations", true).commit();
        QuranActivity activity = start();
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts the translation manager and leaves the flag set, so the
        // prompt would show again on the next start.
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TranslationManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.settings.preferences.getBoolean("haveUpdatedTranslations", false));

        activity = start();
        prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the prompt and clears the flag. After ShadowDialog.reset
        // drops the recorded dialogs, a further start shows no dialog at all.
        prompt.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(activity.settings.preferences.getBoolean("haveUpdatedTranslations", true));
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void messageSwitchesStoreTheFlagAndScheduleOrCancelTheDailyFetch() {
        QuranActivity activity = start();
        // The message-settings dialog holds the language checkboxes. Checking the French box
        // writes MessageFr into the "MyPrefs" preferences and schedules a repeating alarm with a
        // one-day interval.
        shadowOf(activity).clickMenuItem(R.id.message_set);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        CheckBox french = dialog.findViewById(R.id.FrMessage);
        assertFalse(french.isChecked());
        french.setChecked(true);

        assertTrue(activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("MessageFr", false));
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).getNextScheduledAlarm().interval);
        // Switched on at 21:00: the first fetch is the next day's.
        french.setChecked(false);
        // The box is unchecked first so that checking it again inside the evening clock schedules
        // anew. The first trigger must then fall after now and less than one day away.
        MessagesTestBase.inTheEvening(now -> {
            french.setChecked(true);
            long at = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
            assertTrue(at > now && at - now < AlarmManager.INTERVAL_DAY);
        });
        // Switching on also leaves a pending job with id 2.
        assertNotNull(shadowOf((JobScheduler) activity.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(2));

        // Unchecking stores false and removes the scheduled alarm.
        french.setChecked(false);
        assertFalse(activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("MessageFr", true));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
