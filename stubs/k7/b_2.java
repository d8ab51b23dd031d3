// Stand-in for rxandroid AndroidSchedulers: a() is mainThread().
package k7;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import l7.i_2;

public final class b_2 {
    public static i_2 a() {
        return new i_2(AndroidSchedulers.mainThread());
    }
}
