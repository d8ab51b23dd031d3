/*
 * Checks MessageService's fetching by calling its work handler synchronously against the posts
 * server the base class starts, then reading the Posts table and the "MyPrefs" preferences. Each
 * test seeds stored posts or preferences, builds a fresh service and passes an intent whose action
 * names the language. The cases cover the daily rule for the next post, a search query, refetching
 * posts whose version changed, and trimming the list of shown notifications.
 */
package net.jalrodex.quran.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest extends MessagesTestBase {
    /**
     * Formatted like the stored dates, with Locale.US for ASCII digits; computed once when the
     * class loads.
     */
    private static final String TODAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());

    private void fetch(Intent intent) {
        // Builds and creates a new service each time and calls onHandleWork directly, skipping the
        // job queue.
        Robolectric.buildService(MessageService.class).create().get().onHandleWork(intent);
    }

    @Test
    public void nextIdFollowsTheLatestStoredPostOncePerDay() {
        // The dars is dated long before today while the dua is dated today.
        store("ar", "dars", 1, 1, "01/01/2026", "old", "");
        store("ar", "dua", 1, 1, TODAY, "dua", "");
        fetch(new Intent("message_ar"));
        assertEquals("1:old|2:درس الصلاة|", titles("ar", "dars"));
        // The duaa is fetched on every run, the dars only when the last one is from an earlier day.
        assertEquals("1:dua|2:دعاء المساء|", titles("ar", "dua"));

        // A second run the same day adds no dars: the latest stored one now has id 2.
        fetch(new Intent("message_ar"));
        assertEquals("1:old|2:درس الصلاة|", titles("ar", "dars"));
    }

    @Test
    public void aQueryFetchesTheMatchingPostUnderTheServersId() {
        // French posts are only fetched when MessageFr is true.
        prefs().edit().putBoolean("MessageFr", true).commit();
        fetch(new Intent("net.jalrodex.quran.MESSAGE_RECEIVED_FR").putExtra("query", "purif"));
        assertEquals("1:La purification|", titles("fr", "dars"));
        assertEquals("", titles("ar", "dars"));
    }

    @Test
    public void changedPostsAreRefetched() {
        prefs().edit().putBoolean("MessageEn", true).commit();
        // Version 1 dated today, so this row's date alone gives no reason to fetch again.
        store("en", "dars", 1, 1, TODAY, "stale", "");
        fetch(new Intent("message_en"));
        // The server's version 2 is newer than the stored 1, so the row is refetched in place.
        assertEquals("1:Purification|", titles("en", "dars"));
    }

    @Test
    public void pastThreeStoredNotificationsTheOldestIsCancelled() {
        // notNumber 5 is the id for the next notification and notList the ids already shown.
        prefs().edit().putBoolean("MessageFr", true).putInt("notNumber", 5)
                .putString("notList", "[1, 2, 3, 4]").commit();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is posted so its cancellation can be seen.
        manager.notify(1, new android.app.Notification());
        fetch(new Intent("message_fr"));

        assertNull(shadowOf(manager).getNotification(1));
        assertEquals("La purification", shadowOf(manager).getNotification(5).extras.getString("android.title"));
        // Id 1 leaves the list and 5 joins it, while the counter moves on to 6.
        assertEquals("[2, 3, 4, 5]", prefs().getString("notList", null));
        assertEquals(6, prefs().getInt("notNumber", 0));
    }
}
