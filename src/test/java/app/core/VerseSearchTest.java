/*
 * Fills an in-memory FTS4 verses table with three rows, then runs ConfigHolder's query text,
 * search pattern and query call against it. The tests cover a full-text prefix search and a LIKE
 * search. The font tag given to ConfigHolder is the wrapper that appears around highlighted words.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The verse search that ConfigHolder builds, run on a small full-text verses table. */
@RunWith(RobolectricTestRunner.class)
public class VerseSearchTest {
    private final ConfigHolder search = new ConfigHolder("<font color=\"#1b5e20\">", 9);
    private SQLiteDatabase database;

    @Before
    public void fillVerses() {
        // A null path gives an in-memory database. It is rebuilt before each test, so tests share
        // no rows.
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE VIRTUAL TABLE verses USING fts4(sura, ayah, text)");
        String[][] verses = {{"1", "1", "بسم الله الرحمن الرحيم"}, {"1", "2", "الحمد لله رب العالمين"}, {"1", "3", "الرحمن الرحيم"}};
        for (String[] verse : verses) {
            database.execSQL("INSERT INTO verses (sura, ayah, text) VALUES (?, ?, ?)", verse);
        }
    }

    private Cursor run(String text, boolean fullText) {
        // The SQL is the built query and the limit clause joined by a space. The pattern comes
        // from searchPattern, and the raw text is passed alongside it.
        String query = search.buildQuery(true, fullText) + " " + search.limitClause(false);
        return search.query(database, query, search.searchPattern(text, fullText), text, false, null);
    }

    @Test
    public void prefixMatchHighlightsTheMatchingWords() {
        // The prefix matches words in verses 1 and 3 but not verse 2, so the second row is ayah 3.
        // In column 3 each matching word is wrapped in the font tag.
        Cursor cursor = run("الرح", true);
        assertEquals(2, cursor.getCount());
        cursor.moveToPosition(1);
        assertEquals(3, cursor.getInt(cursor.getColumnIndexOrThrow("ayah")));
        assertEquals("<font color=\"#1b5e20\">الرحمن</font> <font color=\"#1b5e20\">الرحيم</font>", cursor.getString(3));
    }

    @Test
    public void likeQueryFindsTheTextInsideWords() {
        // "لله" sits inside "الله" in verse 1 and is a whole word in verse 2. The LIKE search
        // finds both, while verse 3 has neither.
        Cursor cursor = run("لله", false);
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("بسم الله الرحمن الرحيم", cursor.getString(cursor.getColumnIndexOrThrow("text")));
        cursor.moveToNext();
        assertEquals(2, cursor.getInt(cursor.getColumnIndexOrThrow("ayah")));
    }
}
