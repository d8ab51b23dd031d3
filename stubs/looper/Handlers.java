// Stand-in for androidx.core.os.HandlerCompat (androidx.core): createAsync(looper).
package looper;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class Handlers {
    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
