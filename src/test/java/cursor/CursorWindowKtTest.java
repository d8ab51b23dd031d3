/*
 * Checks that CursorWindowKt.setCursorWindow gives an open SQLiteCursor a new CursorWindow without
 * losing data: all 50 rows of an in-memory table must still read back in order after the window is
 * swapped.
 */
package cursor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.database.CursorWindow;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorWindowKtTest {
    @Test
    public void cursorReadsAllRowsThroughTheNewWindow() {
        // A null factory gives an in-memory database, so nothing is left on disk between runs.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (n INTEGER, s TEXT)");
        for (int i = 0; i < 50; i++) {
            db.execSQL("INSERT INTO t VALUES (?, ?)", new Object[] {i, "row " + i});
        }
        SQLiteCursor cursor = (SQLiteCursor) db.rawQuery("SELECT n, s FROM t ORDER BY n", null);
        // Captured before the swap so the last assertion can check identity against the window in
        // use afterwards.
        CursorWindow before = cursor.getWindow();
        CursorWindowKt.setCursorWindow(cursor, 256 * 1024);
        int rows = 0;
        while (cursor.moveToNext()) {
            // Each text must match its own number, so rows come back paired and in ORDER BY order
            // through the new window.
            assertEquals("row " + cursor.getInt(0), cursor.getString(1));
            rows++;
        }
        assertEquals(50, rows);
        assertNotSame(before, cursor.getWindow());
        cursor.close();
        db.close();
    }
}
