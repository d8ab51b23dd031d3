// Stand-in for work-runtime EnqueueRunnable's private statics: a = TAG, a(c) = processContinuation,
// reached through the public addToDatabase(), which runs it in its own (here nested) transaction.
package t4;

import androidx.work.Logger;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;

public final class a_2 {
    public static final String a = Logger.tagWithPrefix("EnqueueRunnable");

    public static boolean a(WorkContinuationImpl continuation) {
        return new EnqueueRunnable(continuation).addToDatabase();
    }
}
