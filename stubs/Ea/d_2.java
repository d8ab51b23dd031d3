// Shell for work EnqueueUtilsKt (work-runtime, not in the build): k = checkContentUriTriggerWorkerLimits.
package Ea;

public final class d_2 {
    public static void k(androidx.work.impl.WorkDatabase database, Object configuration, k4.m_2 continuation) {
        throw new UnsupportedOperationException("work-runtime is not in the build");
    }
}
