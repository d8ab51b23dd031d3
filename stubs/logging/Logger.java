// Stand-in for a logging facade (Timber's debug): formats and logs at debug level.
package logging;

import android.util.Log;

public final class Logger {
    public static final Logger instance = new Logger();

    public void debug(String format, Object... args) {
        Log.d("Quran", String.format(format, args));
    }
}
