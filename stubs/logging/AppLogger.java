// Stand-in for crashlytics' internal Logger (crashlytics is not in the build): logs under its tag
// at INFO and above, lower levels only when the tag is set loggable.
package logging;

import android.util.Log;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    private static final String TAG = "FirebaseCrashlytics";

    public boolean isLoggable(int level) {
        return level >= Log.INFO || Log.isLoggable(TAG, level);
    }

    public void log(String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(TAG, message, null);
        }
    }

    public void logWithThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, message, throwable);
        }
    }
}
