// Shell for work EnqueueRunnable (work-runtime, not in the build): a = TAG, a(c) = processContinuation.
package t4;

public final class a_2 {
    public static final String a = "EnqueueRunnable";

    public static boolean a(k4.m_2 continuation) {
        throw new UnsupportedOperationException("work-runtime is not in the build");
    }
}
