// Stand-in for sqldelight SqlDriver (app.cash.sqldelight runtime).
package C4;

public interface k extends app.cash.sqldelight.db.SqlDriver {
}
