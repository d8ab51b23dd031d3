/*
 * Opens the mData.db SQLite database at schema version 7, creating the Posts and tafsir tables
 * when missing. Any version change, up or down, drops and recreates only tafsir.
 */
package app.quran.listeners;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "mData.db", (SQLiteDatabase.CursorFactory) null, 7);
    }

    @Override 
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS Posts (_id INTEGER PRIMARY KEY,title TEXT,body TEXT,lang TEXT,id INTEGER,ver INTEGER,date TEXT,media TEXT,type TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tafsir (id INTEGER PRIMARY KEY,title TEXT,body TEXT,media TEXT,ver INTEGER,ayah INTEGER,surah INTEGER)");
    }

    @Override 
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Routing downgrades to onUpgrade avoids the SQLiteOpenHelper default, which throws on
        // downgrade.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override 
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Posts is never dropped; CREATE TABLE IF NOT EXISTS leaves the existing table and its
        // rows untouched.
        db.execSQL("DROP TABLE IF EXISTS tafsir");
        onCreate(db);
    }
}
