// Stand-in for sqldelight's Query(identifier, queryKeys, driver, fileName, label, query, mapper)
// (QueryKt); the mapper reads each row through cursor.RowCursor.
package query;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;

import app.functions2.Transformer;

import cursor.RowCursor;

public final class QueryFactory {
    public static Query create(int identifier, String[] queryKeys, app.cash.sqldelight.db.SqlDriver driver, String fileName,
            String label, String query, Transformer mapper) {
        return QueryKt.Query(identifier, queryKeys, driver, fileName, label, query, cursor -> mapper.transform(new RowCursor(cursor)));
    }
}
