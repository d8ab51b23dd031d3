// Shell for crashlytics' CrashlyticsWorkers thread checks (crashlytics is not in the build): they
// pass on every thread, as crashlytics' do unless its strict mode is switched on.
package workers;

public final class ThreadChecks {
    public static void assertBlockingThread() {
    }

    public static void assertBackgroundThread() {
    }
}
