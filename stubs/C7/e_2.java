// Stand-in for rx Schedulers: a and b are its computation() and io() schedulers (which is which
// is not known (?)).
package C7;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler a = Schedulers.computation();

    public static final Scheduler b = Schedulers.io();
}
