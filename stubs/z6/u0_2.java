// Stand-in for sqldelight QueryKt (runtime): b = Query(identifier, queryKeys, driver, fileName,
// label, query, mapper).
package z6;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;

import kotlin.jvm.functions.Function1;

public final class u0_2 {
    // mapper is the generated row mapper, a Function1 from SqlCursor to the row.
    public static Query b(int id, String[] keys, C4.k driver, String file, String label, String sql, Object mapper) {
        return QueryKt.Query(id, keys, driver, file, label, sql, (Function1) mapper);
    }
}
