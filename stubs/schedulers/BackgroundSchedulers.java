// Stand-in for rx's Schedulers: io is Schedulers.io().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class BackgroundSchedulers {
    public static final Scheduler io = Schedulers.io();
}
