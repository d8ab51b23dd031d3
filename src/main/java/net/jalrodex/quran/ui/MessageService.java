/*
 * Runs a background job that copies posts of two types, "dars" and "dua", from a JSON web service
 * into the local Posts table for each language, then may show a notification and send an
 * in-process broadcast. onHandleWork reads preferences and uses queryLatestPost to find the
 * highest stored id and date per language. It calls checkUpdates to refresh stored rows whose
 * server version grew, and insertAndNotify to fetch the next post and insert it, or update it when
 * that id is already stored. Both paths fetch through fetchMessages, which builds the URL and
 * reads fields by position from the array httpGet returns. onHandleWork must run first in each
 * job, since it sets the prefs, prefsEditor and notificationNumber fields that insertAndNotify
 * uses when notifying.
 */
package net.jalrodex.quran.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.quran.listeners.DatabaseHelper;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.jalrodex.quran.warsh.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JobIntentService runs onHandleWork on a background thread, one queued intent at a time, so the
 * blocking network and database calls below stay off the main thread.
 */
public class MessageService extends JobIntentService {
  /**
   * Queues an intent for onHandleWork; an optional "query" string extra switches every fetch in
   * that job to the ?q= form with id 0.
   */
  public static void enqueueMessages(Context context, Intent intent) {
    // An enqueuer must always be given one job id for this component.
    enqueueWork(context, MessageService.class, 2, intent);
  }

  // The messages server; a system property can point it elsewhere.
  public static String baseUrl = System.getProperty("messages.baseUrl", "https://api.posts.example/");

  /**
   * Set in onHandleWork; insertAndNotify reads the notification list from prefs and writes through
   * prefsEditor, so both stay null until a job runs.
   */
  public SharedPreferences prefs;
  public SharedPreferences.Editor prefsEditor;
  public String appLang;
  public final String prefsName = "MyPrefs";
  /**
   * Id for the next notification, loaded from "notNumber" (default 1) and saved back incremented
   * after each one is posted.
   */
  public int notificationNumber;
  /**
   * Today as dd/MM/yyyy in the US locale; stored as each new post's date and compared against
   * stored dates.
   */
  public String todayDate;

  /**
   * Returns [title, body, file, media, version] read from JSON array positions 1, 2, 3, 5 and 9,
   * or an empty list when the response is missing, empty or not a JSON array. With the default
   * baseUrl, id 5, lang "en" and type "dars" the URL ends in dars/en/5, or dars/en/5/?q=x when
   * contentId is "x". Missing positions become empty strings through optString, and type "nmbr"
   * always gets an empty media entry.
   */
  public static ArrayList fetchMessages(int id, String lang, String type, String contentId) {
    String jsonResult;

    if (contentId != null && !contentId.isEmpty()) {
      jsonResult = httpGet(baseUrl + type + "/" + lang + "/" + id + "/?q=" + contentId);
    } else {
      jsonResult = httpGet(baseUrl + type + "/" + lang + "/" + id);
    }

    ArrayList<String> data = new ArrayList<>();

    if (jsonResult != null && !jsonResult.isEmpty()) {
      try {
        JSONArray jsonArray = new JSONArray(jsonResult);
        String title = jsonArray.optString(1);
        String body = jsonArray.optString(2);
        String file = jsonArray.optString(3);
        String media = !type.equals("nmbr") ? jsonArray.optString(5) : "";
        String version = jsonArray.optString(9);

        data.add(title);
        data.add(body);
        data.add(file);
        data.add(media);
        data.add(version);
      } catch (JSONException e) {
        Log.e("fetchMessages", "Error fetching messages", e);
      }
    }
    return data;
  }

  /**
   * Performs a GET and returns the body with its lines joined and line breaks dropped. Returns
   * null on any status other than 200, on an exception, or when the body has no lines; the
   * connection is disconnected in every case.
   */
  public static String httpGet(String urlString) {
    Log.d("jsonResult url", urlString);

    String jsonResult = null;
    HttpURLConnection urlConnection = null;

    try {
      URL url = new URL(urlString);
      urlConnection = (HttpURLConnection) url.openConnection();
      int responseCode = urlConnection.getResponseCode();
      Log.d("response code", String.valueOf(responseCode));

      if (responseCode == HttpURLConnection.HTTP_OK) {
        InputStream in = new BufferedInputStream(urlConnection.getInputStream());
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        String inputStr;
        while ((inputStr = br.readLine()) != null) {
          sb.append(inputStr);
          jsonResult = sb.toString();
        }
      }
    } catch (Exception e) {
      Log.e("jsonResult", e.getMessage(), e);
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
    return jsonResult;
  }

  @Override
  public final void onHandleWork(Intent intent) {
    // A non-empty value is passed to every insertAndNotify call in this job as the content query.
    String dateQueried = intent.getStringExtra("query");

    prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    prefsEditor = prefs.edit();
    int idDar = prefs.getInt("id_dar", 0);
    int idDfr = prefs.getInt("id_dfr", 0);
    int idDen = prefs.getInt("id_den", 0);
    int idDes = prefs.getInt("id_des", 0);

    notificationNumber = prefs.getInt("notNumber", 1);
    appLang = getString(R.string.lang_app);
    String userLang = prefs.getString("lang", appLang);
    // Language flags come from the app's built-in language string, not from the stored "lang"
    // preference.
    boolean isFr = appLang.equals("fr");
    boolean isEn = appLang.equals("en");
    boolean isEs = appLang.equals("es");
    Calendar calInstance = Calendar.getInstance();
    DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    todayDate = formatter.format(calInstance.getTime());
    boolean notifyAr = prefs.getBoolean("MessageAr", false);
    boolean notifyEn = prefs.getBoolean("MessageEn", false);
    boolean notifyFr = prefs.getBoolean("MessageFr", false);
    boolean notifyEs = prefs.getBoolean("MessageEs", false);

    // A language with no stored dars starts at id 1 with the early default date, which makes its
    // date check below pass. Otherwise it asks for the id after its latest: a latest stored id of
    // 41 gives 42.
    ArrayList<String> enDbData = queryLatestPost("en", "dars");
    String enDateDb = "01/01/1980";
    int idEnDb = 1;
    if (!enDbData.isEmpty()) {
      idEnDb = Integer.parseInt(enDbData.get(0));
      enDateDb = enDbData.get(1);
      idEnDb++;
    }

    ArrayList<String> arDbData = queryLatestPost("ar", "dars");
    int idArDb = 1;
    String arDateDb = "01/01/1980";
    if (!arDbData.isEmpty()) {
      idArDb = Integer.parseInt(arDbData.get(0));
      arDateDb = arDbData.get(1);
      idArDb++;
    }

    // Dua keeps no date here; its insertAndNotify call runs on every job, not once a day.
    ArrayList<String> arDbDuaData = queryLatestPost("ar", "dua");
    int idArDuaDb = 1;
    if (!arDbDuaData.isEmpty()) {
      idArDuaDb = Integer.parseInt(arDbDuaData.get(0));
      idArDuaDb++;
    }

    ArrayList<String> frDbData = queryLatestPost("fr", "dars");
    int idFrDb = 1;
    String frDateDb = "01/01/1980";
    if (!frDbData.isEmpty()) {
      idFrDb = Integer.parseInt(frDbData.get(0));
      frDateDb = frDbData.get(1);
      idFrDb++;
    }

    ArrayList<String> esDbData = queryLatestPost("es", "dars");
    int idEsDb = 1;
    String esDateDb = "01/01/1980";
    if (!esDbData.isEmpty()) {
      idEsDb = Integer.parseInt(esDbData.get(0));
      esDateDb = esDbData.get(1);
      idEsDb++;
    }

    // Convert dates to Date objects
    Date formatedDate = null, arFormatedDateDb = null, frFormatedDateDb = null, enFormatedDateDb = null, esFormatedDateDb = null;
    try {
      // Formatting and then reparsing gives midnight today, so after() below is true only when the
      // stored date falls on an earlier day.
      formatedDate = formatter.parse(todayDate);
      arFormatedDateDb = formatter.parse(arDateDb);
      frFormatedDateDb = formatter.parse(frDateDb);
      enFormatedDateDb = formatter.parse(enDateDb);
      esFormatedDateDb = formatter.parse(esDateDb);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    // A NumberFormatException escaping any step, for example from parsing a stored notification id
    // in insertAndNotify, skips every language still to be checked in this run.
    try {
      // Check Arabic posts for updates
      checkUpdates("ar", "dars");
      checkUpdates("ar", "dua");

      // Arabic Dars
      if (formatedDate.after(arFormatedDateDb)) {
        insertAndNotify(idArDb, "ar", "dars", todayDate, dateQueried, notifyAr);
      }
      // Arabic Duaa
      insertAndNotify(idArDuaDb, "ar", "dua", todayDate, dateQueried, false);

      // French dars are synced when French is the app language or French notifications are on;
      // English and Spanish below follow the same rule.
      if (isFr || notifyFr) {
        checkUpdates("fr", "dars");

        if (formatedDate.after(frFormatedDateDb)) {
          insertAndNotify(idFrDb, "fr", "dars", todayDate, dateQueried, notifyFr);
        }
      }
      if (isEn || notifyEn) {
        checkUpdates("en", "dars");

        if (formatedDate.after(enFormatedDateDb)) {
          insertAndNotify(idEnDb, "en", "dars", todayDate, dateQueried, notifyEn);
        }
      }
      if (isEs || notifyEs) {
        checkUpdates("es", "dars");

        if (formatedDate.after(esFormatedDateDb)) {
          insertAndNotify(idEsDb, "es", "dars", todayDate, dateQueried, notifyEs);
        }
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
  }

  /**
   * Fetches one post and stores it. A new id is inserted with the given date, then notified if
   * asked and, unless type is "dua", announced by local broadcast; an id already stored is updated
   * instead. The row's id and ver come from fetched entries 4 and 3 (JSON positions 9 and 5), not
   * from the requested id. Nothing is stored when the fetch fails or the body is empty.
   */
  public final void insertAndNotify(int idDars, String lang, String type, String date, String dateQueried, boolean notify) {
    // A content query replaces the id with 0, so the request ends in type/lang/0/?q= followed by
    // the query.
    if (dateQueried != null && !dateQueried.isEmpty()) {
      idDars = 0;
    }
    String broadcast;
    // Arabic and any other language use the unsuffixed action; the chosen action serves both the
    // notification intent and the broadcast.
    switch (lang) {
      case "fr":
        broadcast = "net.jalrodex.quran.MESSAGE_RECEIVED_FR";
        break;
      case "en":
        broadcast = "net.jalrodex.quran.MESSAGE_RECEIVED_EN";
        break;
      case "es":
        broadcast = "net.jalrodex.quran.MESSAGE_RECEIVED_ES";
        break;
      default:
        broadcast = "net.jalrodex.quran.MESSAGE_RECEIVED";
        break;
    }
    int idDbDars = 0;
    String titleDb = null, bodyDb = null, fileDb = null;

    try {
      ArrayList<String> fetched = fetchMessages(idDars, lang, type, dateQueried);
      // If a number fails to parse, title and body are already set, so the post can still be
      // stored under the requested id, and with ver 0 if entry 3 failed.
      if (!fetched.isEmpty()) {
        titleDb = fetched.get(0);
        bodyDb = fetched.get(1);
        idDbDars = Integer.parseInt(fetched.get(3));
        idDars = Integer.parseInt(fetched.get(4));
        fileDb = fetched.get(2);
      }
    } catch (Exception e) {
      Log.e("insertFn", "insertFn:", e);
    }

    if (!TextUtils.isEmpty(bodyDb)) {
      // Check if the post already exists in the database
      boolean postExists = false;
      // Existence is checked by lang, type and the server-given id; this read connection is closed
      // before the write connection is opened.
      SQLiteDatabase db = new DatabaseHelper(this).getReadableDatabase();
      Cursor cursor = null;
      try {
        String selection = "lang = ? AND type = ? AND id = ?";
        String[] selectionArgs = {lang, type, String.valueOf(idDars)};
        cursor = db.query("Posts", new String[]{"id"}, selection, selectionArgs, null, null, null);
        postExists = cursor != null && cursor.getCount() > 0;
      } catch (Exception e) {
        Log.e("doesPostExist", "Error checking post existence", e);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
        if (db != null) {
          db.close();
        }
      }
      if (!postExists) {
        db = new DatabaseHelper(this).getWritableDatabase();
        Log.d("insert type", type);
        try {
          ContentValues values = new ContentValues();
          values.put("title", titleDb);
          values.put("body", bodyDb);
          values.put("lang", lang);
          values.put("type", type);
          values.put("id", idDars);
          values.put("ver", idDbDars);
          // The date is written only on insert; updatePost leaves it, so a row keeps the day it
          // was first stored.
          values.put("date", date);
          values.put("media", fileDb);
          db.insert("Posts", null, values);
        } catch (Exception e) {
          Log.e("InsertDb", "Error inserting database", e);
        } finally {
          if (db != null) {
            db.close();
          }
        }
        // NOTIFICATION
        if (notify) {
          ArrayList<String> notList = new ArrayList<>();
          // Stored as the text of an ArrayList, such as "[4, 5, 6]", holding the ids of the
          // notifications still tracked.
          String notAction = prefs.getString("notList", null);

          Intent notificationIntent = new Intent(getApplicationContext(), InfoTab.class);
          notificationIntent.setAction(broadcast);
          // Request code 0 plus the language's action means notifications in one language share
          // one PendingIntent; FLAG_IMMUTABLE is required on newer Android releases.
          PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
          NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

          // Html.fromHtml turns the HTML body and title into plain text; a failure leaves any text
          // not yet converted empty.
          String notBody = "", notTitle = "";
          try {
            // From API 24 on, Html.fromHtml takes the legacy mode; older releases use the
            // one-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              notBody = Html.fromHtml(bodyDb, Html.FROM_HTML_MODE_LEGACY).toString();
              notTitle = Html.fromHtml(titleDb, Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
              notBody = Html.fromHtml(bodyDb).toString();
              notTitle = Html.fromHtml(titleDb).toString();
            }
          } catch (Exception e) {
            Log.e("notifMessage", "notifMessage:", e);
          }
          if (notAction != null) {
            // Strips the brackets and splits on ", ". With four tracked ids, the oldest is
            // cancelled and removed before the new id is added, so at most four stay tracked: [3,
            // 4, 5, 6] becomes [4, 5, 6, 7].
            notAction = notAction.substring(1, (notAction.length() - 1));
            notList.addAll(Arrays.asList(notAction.split(", ")));
            if (notList.size() > 3) {
              notificationManager.cancel(Integer.parseInt(notList.get(0)));
              notList.remove(0);
            }
          }
          // Create the notification channel
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not fail, so this runs for every
            // notification; the channel id must match the one given to the builder below.
            NotificationChannel localNotificationChannel = new NotificationChannel("Islam.ms Messages", "Islam.ms Messages", NotificationManager.IMPORTANCE_DEFAULT);
            localNotificationChannel.setDescription("Daily messages and lessons");
            localNotificationChannel.enableLights(true);
            localNotificationChannel.setLightColor(0xFF00695C);
            localNotificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(localNotificationChannel);
          }
          Bitmap notLargeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification);
          NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(getApplicationContext(), "Islam.ms Messages");

          notBuilder.setSmallIcon(R.drawable.ic_notification);
          notBuilder.setLargeIcon(notLargeIcon);
          // Tapping dismisses the notification.
          notBuilder.setAutoCancel(true);
          notBuilder.setColor(getResources().getColor(R.color.colorPrimary));
          notBuilder.setContentTitle(notTitle);
          notBuilder.setContentText(notBody);
          NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
          style.bigText(notBody);
          notBuilder.setStyle(style);
          notBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
          notBuilder.setContentIntent(intent);
          // Posts under notificationNumber, then records it and saves the next number: with
          // notNumber 5, this notification gets id 5, "5" joins the list, and notNumber becomes 6.
          // apply() writes asynchronously.
          notificationManager.notify(notificationNumber, notBuilder.build());
          notList.add(String.valueOf(notificationNumber++));
          prefsEditor.putInt("notNumber", notificationNumber);
          prefsEditor.putString("notList", String.valueOf(notList));
          prefsEditor.apply();
        }
        // LocalBroadcastManager delivers only to receivers registered in this process for the
        // action; dua inserts send no broadcast.
        if (!type.equals("dua")) {
          // Send broadcast
          Intent intent = new Intent(getApplicationContext(), InfoTab.class);
          intent.setAction(broadcast);
          LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
      } else {
        // For an existing id, its fields are overwritten in place with no notification or
        // broadcast.
        updatePost(lang, type, titleDb, bodyDb, fileDb, idDars, idDbDars);
      }
    }
  }

  /**
   * Returns two aligned lists, [ids, versions], for one language and type, ordered by id
   * ascending, or descending when type is "date". Both lists are empty when there are no rows or
   * the query fails; checkUpdates relies on their positions matching.
   */
  public final ArrayList queryIdsAndVersions(String lang, String type) {
    boolean dateSorting = type.equals("date");
    SQLiteDatabase db = new DatabaseHelper(this).getReadableDatabase();
    Cursor cursor = null;
    ArrayList<ArrayList<Integer>> data = new ArrayList<>();
    ArrayList<Integer> ids = new ArrayList<>();
    ArrayList<Integer> versions = new ArrayList<>();
    String sorting = dateSorting ? "DESC" : "ASC";

    try {
      String[] projection = {
          "id",
          "ver"
      };
      String selection = "lang = ? AND type = ?";
      String sortOrder = "id " + sorting;
      String[] selectionArgs = {lang, type};
      cursor = db.query("Posts", projection, selection, selectionArgs, null, null, sortOrder, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          ids.add(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
          versions.add(cursor.getInt(cursor.getColumnIndexOrThrow("ver")));
        }
      }
    } catch (Exception e) {
      Log.e("queryDb", "Error queryDb", e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      if (db != null) {
        db.close();
      }
    }
    data.add(ids);
    data.add(versions);

    return data;
  }

  /**
   * Returns [id, date] of the highest-id row for the language and type, as strings, or an empty
   * list when no row exists or the query fails. The limit of 1 means the loop adds at most one
   * pair.
   */
  public final ArrayList queryLatestPost(String lang, String type) {
    SQLiteDatabase db;
    Cursor cursor = null;
    ArrayList<String> data = new ArrayList<>();
    db = new DatabaseHelper(this).getReadableDatabase();
    try {
      String[] projection = {
          "id",
          "date",
      };
      String selection = "lang = ? AND type = ?";
      String sortOrder = "id DESC";
      String limit = "1";
      String[] selectionArgs = {lang, type};
      cursor = db.query("Posts", projection, selection, selectionArgs, null, null, sortOrder, limit);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          data.add(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("id"))));
          data.add(cursor.getString(cursor.getColumnIndexOrThrow("date")));
        }
      }
    } catch (Exception e) {
      Log.e("queryDbId", "Error queryDbId", e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      if (db != null) {
        db.close();
      }
    }
    return data;
  }

  /**
   * Overwrites title, body, media and ver of the row matching id, lang and type; no row is added
   * when none matches, and the date column is left as it was.
   */
  public final void updatePost(String lang, String type, String titleDb, String bodyDb, String fileDb, int idDars, int idDbDars) {
    SQLiteDatabase db = new DatabaseHelper(this).getWritableDatabase();
    try {
      ContentValues values = new ContentValues();
      values.put("title", titleDb);
      values.put("body", bodyDb);
      values.put("lang", lang);
      values.put("type", type);
      values.put("id", idDars);
      values.put("ver", idDbDars);
      values.put("media", fileDb);
      String selection = "id = ? AND lang = ? AND type = ?";
      String[] selectionArgs = {String.valueOf(idDars), lang, type};
      db.update("Posts", values, selection, selectionArgs);
    } catch (Exception e) {
      Log.e("UpdateDb", "Error updating database", e);
    } finally {
      if (db != null) {
        db.close();
      }
    }
  }

  /**
   * Compares each stored row's ver, by position, against the comma-separated list the server
   * returns for type and lang, and refetches and updates each row whose server value is larger.
   * For example, stored versions [1, 2] against server values 1, 3 refetch only the second row.
   * Nothing changes when the request fails or the server list is shorter than the stored rows.
   */
  public final void checkUpdates(String lang, String type) {
    boolean dateSorting = type.equals("date");
    // Each queryIdsAndVersions call is a separate database read; ids come from the first call and
    // versions from the second.
    ArrayList<Integer> idsDb = (ArrayList<Integer>) queryIdsAndVersions(lang, type).get(0);
    ArrayList<Integer> versionsDb = (ArrayList<Integer>) queryIdsAndVersions(lang, type).get(1);
    String result = httpGet(baseUrl + type + "/" + lang);
    String[] versionsJson;
    if (result != null) {
      try {
        // Drops the first character and the last two before splitting on commas; for type "date"
        // the remaining text is first reversed character by character, while the rows come in
        // descending id order.
        result = result.substring(1, (result.length() - 2));
        if (dateSorting) {
          versionsJson = (new StringBuilder(result).reverse().toString()).split(",");
        } else {
          versionsJson = result.split(",");
        }
        if (versionsJson.length < versionsDb.size()) {
          return;
        }

        for (int i = 0; i < versionsDb.size(); i++) {
          // A value that fails to parse jumps to the outer catch and stops the remaining rows; a
          // failure while refetching a single row is logged and the loop goes on.
          int jsonId = Integer.parseInt(versionsJson[i]);
          if (jsonId > versionsDb.get(i)) {
            try {
              int idDb = idsDb.get(i);
              ArrayList<String> fetched = fetchMessages(idDb, lang, type, "");
              String titleDb = fetched.get(0);
              String bodyDb = fetched.get(1);
              // Unlike insertAndNotify, the row keeps its stored id; only ver is taken from the
              // response.
              int idDbDars = Integer.parseInt(fetched.get(3));
              String fileDb = fetched.get(2);
              updatePost(lang, type, titleDb, bodyDb, fileDb, idDb, idDbDars);
            } catch (Exception e) {
              Log.e("updateFn", "updateFn:", e);
            }
          }
        }
      } catch (Exception e) {
        Log.e("updateFn", "updateFn:", e);
      }
    }
  }
}
