// Stand-in for sqldelight's SqlDriver under the name the code uses: hands every call to the real
// driver it wraps (AndroidSqliteDriver in the app). binder() and tables() hand the app's binders
// (written against cursor.RowStore, the Android driver's AndroidStatement) and table callbacks on.
package cursor;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.Transacter;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cash.sqldelight.driver.android.AndroidStatement;

import app.functions2.Transformer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each SqlDriver call goes unchanged to the wrapped driver. binder casts every statement to
 * AndroidStatement, so a statement from any other driver fails with ClassCastException. Its row
 * store's read always throws UnsupportedOperationException.
 */
public class Driver implements SqlDriver {
    private final SqlDriver driver;

    public Driver(SqlDriver driver) {
        this.driver = driver;
    }

    public static Function1<SqlPreparedStatement, Unit> binder(Transformer binder) {
        return statement -> {
            AndroidStatement androidStatement = (AndroidStatement) statement;
            binder.transform(new RowStore() {
                public void putString(int index, String value) { androidStatement.bindString(index, value); }
                public void putLong(int index, Long value) { androidStatement.bindLong(index, value); }
                public long count() { return androidStatement.execute(); }
                public void close() { androidStatement.close(); }
                public Object read(Transformer function) { throw new UnsupportedOperationException(); }
            });
            return Unit.INSTANCE;
        };
    }

    // Hands a table-name callback that emits through a Transformer to notifyQueries.
    public static Function1<Function1<? super String, Unit>, Unit> tables(Transformer tables) {
        return emit -> {
            tables.transform((Transformer) table -> emit.invoke((String) table));
            return Unit.INSTANCE;
        };
    }

    @Override
    public <R> QueryResult<R> executeQuery(Integer identifier, String sql, Function1<? super SqlCursor, ? extends QueryResult<R>> mapper,
            int parameters, Function1<? super SqlPreparedStatement, Unit> binders) {
        return driver.executeQuery(identifier, sql, mapper, parameters, binders);
    }

    @Override
    public QueryResult<Long> execute(Integer identifier, String sql, int parameters, Function1<? super SqlPreparedStatement, Unit> binders) {
        return driver.execute(identifier, sql, parameters, binders);
    }

    @Override
    public QueryResult<Transacter.Transaction> newTransaction() {
        return driver.newTransaction();
    }

    @Override
    public Transacter.Transaction currentTransaction() {
        return driver.currentTransaction();
    }

    @Override
    public void addListener(String[] queryKeys, Query.Listener listener) {
        driver.addListener(queryKeys, listener);
    }

    @Override
    public void removeListener(String[] queryKeys, Query.Listener listener) {
        driver.removeListener(queryKeys, listener);
    }

    @Override
    public void notifyListeners(String... queryKeys) {
        driver.notifyListeners(queryKeys);
    }

    @Override
    public void close() throws java.io.IOException {
        driver.close();
    }
}
