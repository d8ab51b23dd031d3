// Stand-in for media3-common's util.Log.w under the name the code uses.
package media;

import androidx.media3.common.util.Log;

public final class AppLog {
    public static void log(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
