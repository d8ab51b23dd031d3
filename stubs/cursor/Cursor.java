// Stand-in for sqldelight's SqlDriver under the name the code uses.
package cursor;

import app.cash.sqldelight.db.SqlDriver;

public interface Cursor extends SqlDriver {
}
