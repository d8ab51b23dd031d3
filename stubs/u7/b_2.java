// Stand-in for rx CompletableAndThenObservable (rxjava is not in the build): subscribes to next
// once the completable is done.
package u7;

import l7.e_2;
import s7.c_2;

public final class b_2 extends e_2 {
    public final c_2 completable;
    public final e_2 next;

    public b_2(int unused, c_2 completable, e_2 next) {
        this.completable = completable;
        this.next = next;
    }

    @Override
    protected void subscribeActual(final z7.b_2 observer) {
        completable.subscribe(() -> next.f(observer));
    }
}
