package net.jalrodex.quran.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import app.quran.listeners.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Paths;
import java.util.TimeZone;
import java.util.function.LongConsumer;

import postserver.PostsServer;

/** Starts the messages stand-in and gives the tests the stored posts and the "MyPrefs" file. */
public abstract class MessagesTestBase {
    public PostsServer server;
    public Context context;
    public ServiceAudio audio;

    @Before
    public void startServer() throws Exception {
        server = new PostsServer(Paths.get("stubs/postserver/posts.tsv"));
        MessageService.baseUrl = server.baseUrl();
        context = RuntimeEnvironment.getApplication();
        audio = hostServiceAudio(RuntimeEnvironment.getApplication());
        // JobIntentService keeps one enqueuer per service across tests, tied to the first
        // caller's job scheduler; each test starts without it.
        java.lang.reflect.Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((java.util.Map) enqueuers.get(null)).clear();
    }

    /** The host's part of binding: Robolectric hands bindService the binder of a created ServiceAudio. */
    public static ServiceAudio hostServiceAudio(Application app) {
        // No media is fetched: every source is a ten-minute lesson, prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // As on a device, the public folders (Music) lie in external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ServiceAudio audio = Robolectric.buildService(ServiceAudio.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ServiceAudio.class),
                new ComponentName(app, ServiceAudio.class), audio.onBind(null));
        return audio;
    }

    /** Runs check at 21:00 local time, after the daily 19:00 fetch, with the time as of now. */
    public static void inTheEvening(LongConsumer check) {
        long now = System.currentTimeMillis();
        int offset = Math.floorMod(21 - (int) (now / 3600000 % 24), 24);
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
        try {
            check.accept(now);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    public void store(String lang, String type, int id, int ver, String date, String title, String media) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("body", "<b>" + title + "</b>");
        values.put("lang", lang);
        values.put("type", type);
        values.put("id", id);
        values.put("ver", ver);
        values.put("date", date);
        values.put("media", media);
        db.insert("Posts", null, values);
        db.close();
    }

    public String titles(String lang, String type) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        StringBuilder text = new StringBuilder();
        try (android.database.Cursor cursor = db.rawQuery(
                "SELECT id, title FROM Posts WHERE lang = ? AND type = ? ORDER BY id", new String[]{lang, type})) {
            while (cursor.moveToNext()) {
                text.append(cursor.getInt(0)).append(':').append(cursor.getString(1)).append('|');
            }
        }
        db.close();
        return text.toString();
    }
}
