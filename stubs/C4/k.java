// Stand-in for sqldelight SqlDriver (app.cash.sqldelight runtime) under the name TaskRunner uses:
// the same wrapper as cursor.Driver, which hands every call on to the driver it wraps.
package C4;

import app.cash.sqldelight.db.SqlDriver;

import cursor.Driver;

public final class k extends Driver {
    public k(SqlDriver driver) {
        super(driver);
    }
}
