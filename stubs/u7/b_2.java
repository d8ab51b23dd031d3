// Stand-in for rx CompletableAndThenObservable: completable.andThen(next).
package u7;

import l7.e_2;
import s7.c_2;

public final class b_2 extends e_2 {
    public b_2(int unused, c_2 completable, e_2 next) {
        super(completable.andThen(next));
    }
}
