// Stand-in for sqldelight SqlDriver (app.cash.sqldelight runtime): hands on to the driver it wraps.
package C4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.Transacter;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class k implements SqlDriver {
    public final SqlDriver driver;

    public k(SqlDriver driver) {
        this.driver = driver;
    }

    @Override
    public QueryResult executeQuery(Integer identifier, String sql, Function1 mapper, int parameters, Function1 binders) {
        return driver.executeQuery(identifier, sql, mapper, parameters, binders);
    }

    @Override
    public QueryResult<Long> execute(Integer identifier, String sql, int parameters, Function1 binders) {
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
    public void close() throws IOException {
        driver.close();
    }
}
