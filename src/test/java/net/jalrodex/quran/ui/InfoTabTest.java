/*
 * Tests the messages screen together with its daily fetch. The screen is a tabbed activity that
 * lists stored posts by language and section. The fetch path is an alarm, a receiver that enqueues
 * a job, and a job service that stores new posts and notifies. Posts and preferences are set up
 * through store() and prefs() from MessagesTestBase. The activity is built from an intent whose
 * action picks the tab, and each check reads the open section's rows through its fragment's
 * RecyclerView.
 */
package net.jalrodex.quran.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.listeners.DatabaseHelper;
import app.quran.listeners.InformationFragment;

import com.google.android.material.tabs.TabLayout;

import net.jalrodex.quran.warsh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class InfoTabTest extends MessagesTestBase {
    private InfoTab start(String action) {
        // A null action opens the default tab. idle() lets the fragments attach and their lists
        // load.
        Intent intent = new Intent(context, InfoTab.class).setAction(action);
        InfoTab activity = Robolectric.buildActivity(InfoTab.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** MessageService's work waiting for the job host (JobIntentService job id 2). */
    private static Object enqueuedFetch(Context by) {
        // getPendingJob returns null when no job with id 2 is pending, which the tests read as
        // nothing enqueued.
        return shadowOf((JobScheduler) by.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(2);
    }

    private static String tabs(InfoTab activity) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            // Each tab's text is followed by |, so three tabs read as A|B|C|.
            text.append(activity.tabLayout.getTabAt(i).getText()).append('|');
        }
        return text.toString();
    }

    /** Titles of the rows the open section lists, top to bottom. */
    private static String shown(InfoTab activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The tag follows the format FragmentPagerAdapter gives its pages,
        // android:switcher:<container id>:<position>, so it finds the current section's fragment.
        InformationFragment page = (InformationFragment) activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.container + ":" + activity.mViewPager.getCurrentItem());
        RecyclerView list = page.rootView.findViewById(R.id.listviewInfo);
        // The list is measured and laid out at 480 by 2000 so that it binds the rows that fit.
        // Only those bound children are read, not the whole list.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Titles are joined with |, so an empty list gives the empty string.
            text.append(((TextView) list.getChildAt(i).findViewById(R.id.messageTitle)).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void sectionsShowTheirStoredPostsAndTheIntentSelectsTheTab() {
        // With MessageFr set, FR is the only language tab, and the action ending in _FR selects it
        // at position 2. The later of the two French posts is listed first.
        prefs().edit().putBoolean("MessageFr", true).commit();
        store("fr", "dars", 1, 1, "01/01/2026", "Un", "");
        store("fr", "dars", 2, 1, "02/01/2026", "Deux", "");
        store("ar", "dars", 1, 1, "01/01/2026", "واحد", "");

        InfoTab activity = start("net.jalrodex.quran.MESSAGE_RECEIVED_FR");

        assertEquals("أدعية|دروس|FR|", tabs(activity));
        assertEquals(2, activity.tabLayout.getSelectedTabPosition());
        assertEquals("fr", activity.selectedLanguage);
        assertEquals("Deux|Un|", shown(activity));

        // Selecting the Arabic tab switches selectedLanguage, and the list then holds only the
        // Arabic post.
        activity.tabLayout.selectTab(activity.tabAr);
        assertEquals("ar", activity.selectedLanguage);
        assertEquals("واحد|", shown(activity));
    }

    @Test
    public void settingsDialogSavesAChoiceAndSchedulesTheDailyFetch() {
        prefs().edit().putBoolean("MessageEn", true).commit();
        // A choice made at 21:00: the first alarm is the next day's 19:00.
        inTheEvening(this::schedulesTheNextSevenPm);
    }

    /**
     * now is the time passed in by inTheEvening; the alarm must fall after it and within one day.
     */
    private void schedulesTheNextSevenPm(long now) {
        InfoTab activity = start(null);

        // Opening the settings dialog shows English checked from its preference and French
        // unchecked.
        shadowOf(activity).clickMenuItem(R.id.message_set);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.enCheckBox.isChecked());
        assertFalse(activity.frCheckBox.isChecked());

        // Checking the box acts at once. It saves the preference, requests a permission with code
        // 111, sets the alarm and enqueues a fetch.
        activity.frCheckBox.setChecked(true);
        assertTrue(prefs().getBoolean("MessageFr", false));
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // From 21:00 the next 19:00 is 22 hours ahead: after now and less than INTERVAL_DAY away.
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime - now < AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The alarm's intent carries the action message_fr, the same message_<lang> form that
        // MessageReceiver is given in the daily fetch test.
        assertEquals("message_fr", shadowOf(alarm.operation).getSavedIntent().getAction());
        assertNotNull(enqueuedFetch(activity));

        // Unchecking English clears its preference.
        activity.enCheckBox.setChecked(false);
        assertFalse(prefs().getBoolean("MessageEn", true));
    }

    @Test
    public void searchFiltersTheOpenSection() {
        store("ar", "dars", 1, 1, "01/01/2026", "درس الطهارة", "");
        store("ar", "dars", 2, 1, "02/01/2026", "درس الصلاة", "");
        InfoTab activity = start("net.jalrodex.quran.MESSAGE_RECEIVED");
        // Both posts are listed, the later one first.
        assertEquals("درس الصلاة|درس الطهارة|", shown(activity));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.searchInfo).getActionView();
        // With submit false, setQuery filters the list as typed, and a query that matches nothing
        // empties it.
        search.setQuery("الصلاة", false);
        assertEquals("درس الصلاة|", shown(activity));
        search.setQuery("الصوم", false);
        assertEquals("", shown(activity));
        search.setQuery("الصلاة", false);
        // Typing alone enqueues no fetch. Job 2 appears only once the query is submitted.
        assertNull(enqueuedFetch(activity));
        search.setQuery("الصلاة", true);
        assertNotNull(enqueuedFetch(activity));
    }

    @Test
    public void aSectionLongerThanOneCursorWindowShowsItsLastRows() {
        // 300 lessons of 10 kB: more than the 2 MB the cursor reads at once.
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        for (int id = 1; id <= 300; id++) {
            ContentValues values = new ContentValues();
            values.put("title", "Lesson " + id);
            values.put("body", "x".repeat(10000));
            values.put("lang", "ar");
            values.put("type", "dars");
            // Rows are written straight into the Posts table through DatabaseHelper, with ids 1 to
            // 300 and a 10000-character body each.
            values.put("id", id);
            db.insert("Posts", null, values);
        }
        db.close();
        InfoTab activity = start("net.jalrodex.quran.MESSAGE_RECEIVED");
        InformationFragment page = (InformationFragment) activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.container + ":" + activity.mViewPager.getCurrentItem());
        ((RecyclerView) page.rootView.findViewById(R.id.listviewInfo)).scrollToPosition(299);
        // After scrolling to position 299, the last of 300, the shown rows end with Lesson 1, the
        // first row inserted. Reaching it requires reading rows beyond the cursor's first window.
        assertTrue(shown(activity).endsWith("Lesson 1|"));
    }

    @Test
    public void dailyFetchStoresNewPostsAndReloadsTheOpenList() {
        InfoTab activity = start("net.jalrodex.quran.MESSAGE_RECEIVED");
        assertEquals("", shown(activity));

        // The receiver only enqueues job 2. The scheduler shadow does not run the job, so the
        // service's work is run by hand.
        new MessageReceiver().onReceive(context, new Intent("message_ar"));
        assertNotNull(enqueuedFetch(context));
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        service.onHandleWork(new Intent("message_ar"));

        // titles lists stored posts of a language and type as id:title|. One post of type dars and
        // one of type dua are stored.
        assertEquals("1:درس الطهارة|", titles("ar", "dars"));
        assertEquals("1:دعاء الصباح|", titles("ar", "dua"));
        // The open list reloads without reopening the activity.
        assertEquals("درس الطهارة|", shown(activity));
    }

    @Test
    public void newPostInAnEnabledLanguageIsNotified() {
        prefs().edit().putBoolean("MessageFr", true).commit();
        // French is enabled, so the post stored for message_fr produces a notification.
        Robolectric.buildService(MessageService.class).create().get().onHandleWork(new Intent("message_fr"));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // The single notification has id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Islam.ms Messages", notification.getChannelId());
        assertEquals("La purification", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("La purification est une condition de la prière.",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent opens InfoTab. The activity built from it selects the FR tab.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(InfoTab.class.getName(), opened.getComponent().getClassName());

        InfoTab activity = Robolectric.buildActivity(InfoTab.class, opened).setup().get();
        assertEquals("FR", activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getText());
    }
}
