// Stand-in for media3-common's Util.postOrRun.
package app.threads;

import android.os.Handler;

import androidx.media3.common.util.Util;

public final class Handlers {
    public static boolean post(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
