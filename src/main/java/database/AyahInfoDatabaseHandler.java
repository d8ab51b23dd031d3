/*
 * Builds a read-only SQLite database of page geometry from an SQL script shipped as a raw
 * resource, then answers per-page queries on it. open builds the file only when it is absent: it
 * reads the whole script, runs it statement by statement into a ".new" side file, then renames
 * that file to the final name, so later runs reuse what is on disk. Every query binds the page
 * number as its one parameter. The list methods return rows in their SQL's ORDER BY, while
 * getVersesBoundsCursor hands its open cursor to the caller, who must close it.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;

import app.layout.AyahMarkerLocation;
import app.layout.SuraHeaderLocation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import net.jalrodex.quran.warsh.R;

/**
 * The ayah-info (page geometry) database: page bounds, sura headers, ayah markers and the ayahs'
 * glyph bounds per page, in page-image pixels.
 */
public final class AyahInfoDatabaseHandler {
    public final SQLiteDatabase database;

    public AyahInfoDatabaseHandler(SQLiteDatabase database) {
        this.database = database;
    }

    /** Opens the database that ships with the app (res/raw/ayahinfo.sql), built on first use. */
    public static AyahInfoDatabaseHandler open(Context context) throws IOException {
        // Whether this file exists is the only test for building it, so an existing file is never
        // rebuilt, even if the bundled script changes.
        File file = context.getDatabasePath("ayahinfo.db");
        if (!file.exists()) {
            // On a fresh install the database directory may not exist yet, and the side file below
            // is created in it.
            file.getParentFile().mkdirs();
            String sql;
            try (InputStream in = context.getResources().openRawResource(R.raw.ayahinfo)) {
                // The "\\A" delimiter matches only at the input's start, so next() returns the
                // whole script as one token; an empty resource makes next() throw
                // NoSuchElementException.
                sql = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
            // The script is written into a side file and renamed only after it has run, so a run
            // cut short leaves nothing under the final name and the next open builds again.
            File partial = new File(file.getPath() + ".new");
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(partial, null);
            // Statements are split on a semicolon followed by a newline, so a semicolon inside a
            // line stays in its statement; pieces that are only whitespace are skipped.
            for (String statement : sql.split(";\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
            // The writing handle is closed before the rename, and the file is then reopened
            // read-only under its final name.
            db.close();
            partial.renameTo(file);
        }
        return new AyahInfoDatabaseHandler(SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY));
    }

    private Cursor query(String sql, int page) {
        return database.rawQuery(sql, new String[]{String.valueOf(page)});
    }

    /** An empty rectangle for a page the database does not hold. */
    public RectF getPageBounds(int page) {
        // Only the first matching row is read, and the stored integers become the float edges of
        // the RectF.
        try (Cursor cursor = query("SELECT min_x, min_y, max_x, max_y FROM page_bounds WHERE page = ?", page)) {
            return cursor.moveToFirst()
                    ? new RectF(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3)) : new RectF();
        }
    }

    public ArrayList<SuraHeaderLocation> getSuraHeaders(int page) {
        ArrayList<SuraHeaderLocation> headers = new ArrayList<>();
        // Headers come out top to bottom on the page, by their y.
        try (Cursor cursor = query("SELECT sura, x, y, width, height FROM sura_headers WHERE page = ? ORDER BY y", page)) {
            while (cursor.moveToNext()) {
                headers.add(new SuraHeaderLocation(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4)));
            }
        }
        return headers;
    }

    public ArrayList<AyahMarkerLocation> getAyahMarkers(int page) {
        ArrayList<AyahMarkerLocation> markers = new ArrayList<>();
        // Markers come out in reading order, by sura and then ayah.
        try (Cursor cursor = query("SELECT sura, ayah, x, y FROM ayah_markers WHERE page = ? ORDER BY sura, ayah", page)) {
            while (cursor.moveToNext()) {
                markers.add(new AyahMarkerLocation(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3)));
            }
        }
        return markers;
    }

    /** Rows (page, line, sura, ayah, min_x, min_y, max_x, max_y), in reading order. */
    public Cursor getVersesBoundsCursor(int page) {
        // The sort puts all rows of one ayah next to each other, in line order; the caller owns
        // the cursor and must close it, as ComposedHandler's grouping branch does with
        // try-with-resources.
        return query("SELECT page, line, sura, ayah, min_x, min_y, max_x, max_y FROM glyphs WHERE page = ? ORDER BY sura, ayah, line", page);
    }
}
