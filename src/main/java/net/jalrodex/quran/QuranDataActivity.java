package net.jalrodex.quran;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import dialogs.PromptDialogFragment;
import net.jalrodex.quran.ui.QuranActivity;
import net.jalrodex.quran.warsh.R;
import status.QuranDataStatus;

/**
 * The launcher: checks for the Quran text database (installing the one the app ships when there
 * is none), prompts, and goes on to the main screen when the database is there.
 */
public class QuranDataActivity extends AppCompatActivity {
    public static final String DATABASE = "quran.db";

    public QuranDataStatus status;
    public Object activeDialog;
    private TextView message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = new TextView(this);
        setContentView(message);
        status = new QuranDataStatus(checkDatabase());
        if (savedInstanceState == null) {
            PromptDialogFragment prompt = new PromptDialogFragment();
            prompt.show(getSupportFragmentManager(), "PromptDialogFragment");
            activeDialog = prompt;
        }
    }

    // The database's path when it holds verses, else "".
    public String checkDatabase() {
        File file = getDatabasePath(DATABASE);
        try {
            if (!file.exists()) {
                install(file);
            }
            try (SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = database.rawQuery("SELECT count(*) FROM verses", null)) {
                return cursor.moveToFirst() && cursor.getInt(0) > 0 ? file.getPath() : "";
            }
        } catch (SQLiteException | IOException e) {
            return "";
        }
    }

    // Builds the database, a full-text table of verses, from the text the app ships as
    // res/raw/quran (a line a verse: sura, ayah and text, tab-separated).
    private void install(File file) throws IOException {
        String verses;
        try (InputStream in = getResources().openRawResource(R.raw.quran)) {
            verses = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        file.getParentFile().mkdirs();
        try (SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            database.execSQL("CREATE VIRTUAL TABLE verses USING fts4(sura, ayah, text)");
            for (String line : verses.split("\n")) {
                database.execSQL("INSERT INTO verses (sura, ayah, text) VALUES (?, ?, ?)", line.split("\t"));
            }
        }
    }

    public void onDatabaseAvailable() {
        startActivity(new Intent(this, QuranActivity.class));
        finish();
    }

    public void onDatabaseMissing() {
        message.setText(R.string.quran_data_missing);
    }
}
