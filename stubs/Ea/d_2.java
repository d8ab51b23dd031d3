// Stand-in for newer work-runtime's internal EnqueueUtilsKt (the 2.7.1 in the build has none):
// k = checkContentUriTriggerWorkerLimits; v is compose-ui's stringResource(id).
package Ea;

import android.database.Cursor;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.work.Configuration;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class d_2 {
    // Configuration 2.7.1 has no contentUriTriggerWorkersLimit; 8 is the default of later versions.
    private static final int LIMIT = 8;

    /**
     * The configuration argument goes unused here, whereas WorkManager reads the limit from the
     * configuration.
     */
    public static void k(WorkDatabase database, Configuration configuration, WorkContinuationImpl continuation) {
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }
        ArrayList<WorkContinuationImpl> continuations = new ArrayList<>();
        continuations.add(continuation);
        int newCount = 0;
        while (!continuations.isEmpty()) {
            WorkContinuationImpl current = continuations.remove(continuations.size() - 1);
            for (WorkRequest request : current.getWork()) {
                if (request.getWorkSpec().constraints.hasContentUriTriggers()) {
                    newCount++;
                }
            }
            if (current.getParents() != null) {
                continuations.addAll(current.getParents());
            }
        }
        if (newCount == 0) {
            return;
        }
        int enqueued;
        // Not finished: states other than SUCCEEDED (2), FAILED (3) and CANCELLED (5).
        try (Cursor cursor = database.query("SELECT COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers) <> 0 AND state NOT IN (2, 3, 5)", null)) {
            enqueued = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        if (enqueued + newCount > LIMIT) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued: limit " + LIMIT
                    + ", already enqueued " + enqueued + ", this enqueue " + newCount + ".");
        }
    }

    public static String v(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
