/*
 * Shows a tabbed pager whose language tabs depend on the stored language and per-language message
 * settings, and routes search queries and daily alarms toward MessageService. onCreate adds two
 * fixed tabs plus optional FR, EN and ES tabs, then picks the starting tab and selectedLanguage
 * from the launching intent's action. selectedLanguage is the shared state: sendMessage maps it to
 * an action used for a local broadcast and, on submit, for an intent enqueued to MessageService. A
 * settings dialog edits the per-language flags through CheckedChangeListener, and
 * scheduleDailyMessage sets a repeating alarm aimed at MessageReceiver.
 */
package net.jalrodex.quran.ui;

import pager.ViewPagerTabListener;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.quran.listeners.CheckedChangeListener;

import app.quran.listeners.SectionPagerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.dispatch.MultiTypeCallback;

import net.jalrodex.quran.warsh.R;

import java.util.Calendar;

public class InfoTab extends AppCompatActivity {

    /**
     * Bound only while a settings dialog from onOptionsItemSelected exists; null until it is first
     * opened.
     */
    public CheckBox arCheckBox, frCheckBox, enCheckBox, esCheckBox;
    public ViewPager mViewPager;
    public final String prefsName = "MyPrefs";
    /**
     * Boxed flags, set in onCreate and set again each time the settings dialog opens.
     */
    public Boolean messageAr, messageFr, messageEn,messageEs, langFr, langEn,langEs;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    /**
     * selectedLanguage holds a tab tag (tn, ar, fr, en, es) or tf, and decides which action
     * sendMessage uses.
     */
    public String lang, selectedLanguage,appLang;
    /**
     * tabFr, tabEn and tabEs stay null when their tab is not added.
     */
    public TabLayout.Tab tabTn,tabAr,tabFr,tabEn,tabEs;
    public TabLayout tabLayout;
    public int tabCount = 0;
    /**
     * -1 means the launching intent had no surah or ayah extra.
     */
    public int surahNumber = -1, ayahNumber = -1;
    /**
     * Holds the PendingIntent from the latest scheduleDailyMessage call.
     */
    public PendingIntent alarmIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_tab);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        appLang = getString(R.string.lang_app);
        selectedLanguage = appLang;

        // The stored lang overrides the app's own language string, which serves only as the
        // default.
        lang = preferences.getString("lang", appLang);
        langFr = lang.equals("fr");
        boolean langAr  = lang.equals("ar");
        langEn =  lang.equals("en");
        langEs =  lang.equals("es");
        boolean langTr =  lang.equals("tr");
        messageAr = preferences.getBoolean("MessageAr", false);
        messageFr = preferences.getBoolean("MessageFr", false);
        messageEn = preferences.getBoolean("MessageEn", false);
        messageEs = preferences.getBoolean("MessageEs", false);
        boolean messageTr = preferences.getBoolean("MessageTr", false);

        SectionPagerAdapter sectionsPagerAdapter = new SectionPagerAdapter(InfoTab.this,
                getSupportFragmentManager(), 0);
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(sectionsPagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // With the page-change listener above, this keeps tab and page in step both ways: tapping
        // a tab moves the pager and swiping moves the tab.
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(mViewPager,0));

        // The first two tabs are always added, so tab 0 is always tabTn.
        tabTn = tabLayout.newTab();
        tabTn.setText("أدعية");
        tabTn.setTag("tn");
        tabLayout.addTab(tabTn);

        tabAr = tabLayout.newTab();
        tabAr.setText("دروس");
        tabAr.setTag("ar");
        tabLayout.addTab(tabAr);


        // A language tab appears when it is the stored language or its messages are enabled; for
        // example lang en with MessageFr true gives tabs tn, ar, FR, EN.
        if (langFr || messageFr )
        {
            tabFr = tabLayout.newTab();
            tabFr.setText("FR");
            tabFr.setTag("fr");
            tabLayout.addTab(tabFr);
        }

        if (langEn || messageEn )
        {
            tabEn = tabLayout.newTab();
            tabEn.setText("EN");
            tabEn.setTag("en");
            tabLayout.addTab(tabEn);
        }

        if (langEs || messageEs )
        {
            tabEs = tabLayout.newTab();
            tabEs.setText("ES");
            tabEs.setTag("es");
            tabLayout.addTab(tabEs);
        }
        else {
            // Remove the Spanish tab if it exists
            if (tabEs != null) {
                tabLayout.removeTab(tabEs);
            }
        }



        // Between 2 and 5, depending on which optional tabs were added.
        tabCount = tabLayout.getTabCount();

        mViewPager.setAdapter(sectionsPagerAdapter);
        // Tab 0 is tabTn, so selectedLanguage starts as tn unless the action below changes it.
        selectedLanguage = String.valueOf(tabLayout.getTabAt(0).getTag());
        String action = getIntent().getAction();
        surahNumber = getIntent().getIntExtra("surah",-1);
        ayahNumber = getIntent().getIntExtra("ayah",-1);
        Log.d("Surah InfoTab", String.valueOf(surahNumber));
        Log.d("Ayah Info Tab", String.valueOf(ayahNumber));

        // tf has no tab and passes null to selectTab; FR, EN and ES also pass null when that tab
        // was not added, so selectedLanguage can name a language with no tab selected.
        if (action != null) {
            switch (action) {
                case "net.jalrodex.quran.MESSAGE_RECEIVED_TF":
                    selectedLanguage = "tf";
                    tabLayout.selectTab(null,true);
                    break;
                case "net.jalrodex.quran.MESSAGE_RECEIVED_TN":
                    selectedLanguage = "tn";
                    tabLayout.selectTab(tabTn,true);
                    break;
                case "net.jalrodex.quran.MESSAGE_RECEIVED":
                    selectedLanguage = "ar";
                    tabLayout.selectTab(tabAr,true);
                    break;
                case "net.jalrodex.quran.MESSAGE_RECEIVED_FR":
                    selectedLanguage = "fr";
                    tabLayout.selectTab(tabFr,true);
                    break;
                case "net.jalrodex.quran.MESSAGE_RECEIVED_EN":
                    selectedLanguage = "en";
                    tabLayout.selectTab(tabEn,true);
                    break;
                case "net.jalrodex.quran.MESSAGE_RECEIVED_ES":
                    selectedLanguage = "es";
                    tabLayout.selectTab(tabEs,true);
                    break;
            }
        }
        // Added after the switch, so the selections made above are not reported to this listener;
        // only later ones are.
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(InfoTab.this,1));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info_tab, menu);
        MenuItem searchItem = menu.findItem(R.id.searchInfo);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView = (SearchView) searchItem.getActionView();
        // A missing search service only skips the searchable setup; a missing action view makes
        // the method return false, so the menu is not shown.
        if (searchManager != null && searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        if (searchView == null) return false;

        searchView.setOnQueryTextListener(new MultiTypeCallback(25, this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar up arrow behaves like Back.
            super.onBackPressed();
            return true;
        } else if (id == R.id.message_set) {
            // The editor is kept in a field, where the checkbox listeners, which receive this
            // activity, can reach it; nothing is written here.
            preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
            editor = preferences.edit();

            final View formElements = getLayoutInflater().inflate(R.layout.settings, null);
            arCheckBox = formElements.findViewById(R.id.ArMessage);
            frCheckBox = formElements.findViewById(R.id.FrMessage);
            enCheckBox = formElements.findViewById(R.id.EnMessage);
            esCheckBox = formElements.findViewById(R.id.EsMessage);
            appLang = getString(R.string.lang_app);
            // Unlike onCreate, these flags come from the app's language string, not the stored
            // lang.
            langFr = appLang.equals("fr");
            langEn = appLang.equals("en");
            langEs = appLang.equals("es");
            messageAr = preferences.getBoolean("MessageAr", false);
            messageFr = preferences.getBoolean("MessageFr", false);
            messageEn = preferences.getBoolean("MessageEn", false);
            messageEs = preferences.getBoolean("MessageEs", false);
            lang = preferences.getString("lang", appLang);
            // The boxes are seeded before their listeners are attached, so setting their state
            // here does not fire a change callback.
            arCheckBox.setChecked(messageAr);
            frCheckBox.setChecked(messageFr);
            enCheckBox.setChecked(messageEn);
            esCheckBox.setChecked(messageEs);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(formElements).setCancelable(true);

            // The index tells the shared listener class which box it serves: 0 ar, 1 fr, 2 en, 3
            // es.
            arCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
            frCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
            enCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
            esCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));

            builder.create().show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void prepareNotifications() {
        // Request code 111 identifies this request in the permission result callback; the toast
        // shows alongside the system prompt each time permission is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    111);
            Toast.makeText(this, "Please grant Notification permission from App Settings", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * query goes into both intents; a selectedLanguage outside the six cases leaves both actions
     * unset.
     */
    public void sendMessage(String query, boolean submitted) {
        Intent messageIntent = new Intent();
        messageIntent.putExtra("query", query);
        Intent receiverIntent = new Intent(InfoTab.this, MessageReceiver.class);
        receiverIntent.putExtra("query", query);
        switch (selectedLanguage) {
            case "tf":
                messageIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_TF");
                receiverIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_TF");
                break;
            case "tn":
                messageIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_TN");
                receiverIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_TN");
                break;
            case "ar":
                messageIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED");
                receiverIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED");
                break;
            case "fr":
                messageIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_FR");
                receiverIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_FR");
                break;
            case "en":
                messageIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_EN");
                receiverIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_EN");
                break;
            case "es":
                messageIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_ES");
                receiverIntent.setAction("net.jalrodex.quran.MESSAGE_RECEIVED_ES");
                break;
        }

        // messageIntent is always passed on. receiverIntent is enqueued only when the query is
        // submitted.
        LocalBroadcastManager.getInstance(InfoTab.this).sendBroadcast(messageIntent);
        if (submitted)
            MessageService.enqueueMessages(InfoTab.this, receiverIntent);
    }

    public void scheduleDailyMessage(String action) {
        // Explicit intent, so the alarm reaches MessageReceiver whatever the action is.
        Intent receiverIntent = new Intent(this, MessageReceiver.class);
        receiverIntent.setAction(action);

        // Only hour and minute are set; seconds and milliseconds stay as of now. After 19:00 the
        // first alarm is the next day's.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 19); // Ensure it's 7 PM
        calendar.set(Calendar.MINUTE, 00);
        // Example: called at 20:15:42, the time becomes 19:00:42 today, which has passed, so the
        // first alarm is 19:00:42 tomorrow; called at 18:30 it stays today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        long triggerTime = calendar.getTimeInMillis();
        Log.d("MessageReceiver", action);
        // The message is also enqueued at once, apart from the alarm.
        MessageService.enqueueMessages(this, receiverIntent);

        // With request code 6 and FLAG_UPDATE_CURRENT, a later call with the same action reuses
        // this PendingIntent and its alarm is replaced; a different action yields a separate
        // PendingIntent and alarm.
        alarmIntent = PendingIntent.getBroadcast(this, 6, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        if (alarmManager != null)
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, AlarmManager.INTERVAL_DAY, alarmIntent); // Set repeating alarms at 7 PM daily
    }

}
