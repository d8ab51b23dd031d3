// Stand-in for an unidentified library interface that ConfigHolder implements: the verse search.
package spans;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public interface SearchRunner {
    String limitClause(boolean unlimited);

    String searchPattern(String text, boolean prefix);

    String buildQuery(boolean highlight, boolean fullText);

    Cursor query(SQLiteDatabase database, String query, String searchText, String originalSearchText, boolean flag, String[] args);
}
