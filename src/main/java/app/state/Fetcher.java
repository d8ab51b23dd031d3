/*
 * Declares loading a SyncValue from a driver, optionally bounded, plus a size.
 */
package app.state;

import app.cash.sqldelight.db.SqlDriver;

public interface Fetcher {
   SyncValue load(SqlDriver driver);

   SyncValue loadWithBounds(SqlDriver driver, long lowerBound, long upperBound, ItemHolder... holders);

   long size();
}
