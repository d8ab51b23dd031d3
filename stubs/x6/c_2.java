// Stand-in for crashlytics' CrashlyticsWorkers (shell): b = checkBlockingThread.
package x6;

public final class c_2 {
    public static void b() {
    }
}
