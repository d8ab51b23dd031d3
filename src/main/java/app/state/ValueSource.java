/*
 * Common interface of SyncValue and AsyncValue; EVALUATOR exposes QueryResult's companion.
 */
package app.state;

import app.cash.sqldelight.db.QueryResult;

public interface ValueSource {
   QueryResult.Companion EVALUATOR = QueryResult.Companion;

   Object getValue();
}
