// Stand-in for sqldelight's SqlCursor under the name the code uses: reads the cursor it wraps.
package cursor;

import app.cash.sqldelight.db.SqlCursor;

public final class RowCursor {
    private final SqlCursor cursor;

    public RowCursor(SqlCursor cursor) {
        this.cursor = cursor;
    }

    public Long getLong(int index) {
        return cursor.getLong(index);
    }

    public String getString(int index) {
        return cursor.getString(index);
    }
}
