// Stand-in for rxandroid AndroidSchedulers (not in the build): a() is mainThread().
package k7;

import android.os.Handler;
import android.os.Looper;

import l7.i_2;

public final class b_2 {
    public static i_2 a() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
