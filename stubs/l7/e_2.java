// Stand-in for rx Observable (rxjava is not in the build): c is fromArray, a is flatMap, i is
// subscribeOn, e is observeOn, f is subscribe.
package l7;

import functions.ValueMapper;
import z7.b_2;

public abstract class e_2 {

    // rx's subscribeActual: sends the items to the observer.
    protected abstract void subscribeActual(b_2 observer);

    public static e_2 c(final Object[] items) {
        return new e_2() {
            @Override
            protected void subscribeActual(b_2 observer) {
                for (Object item : items) {
                    if (observer.isDisposed()) {
                        return;
                    }
                    observer.g(item);
                }
                observer.d();
            }
        };
    }

    public final e_2 a(ValueMapper mapper, int maxConcurrency) {
        return new v7.p_2(this, mapper, 0);
    }

    public final e_2 i(final i_2 scheduler) {
        final e_2 source = this;
        return new e_2() {
            @Override
            protected void subscribeActual(final b_2 observer) {
                scheduler.execute(() -> source.f(observer));
            }
        };
    }

    public final e_2 e(final i_2 scheduler) {
        final e_2 source = this;
        return new e_2() {
            @Override
            protected void subscribeActual(final b_2 observer) {
                source.f(new b_2() {
                    @Override
                    public void g(Object value) {
                        scheduler.execute(() -> {
                            if (!observer.isDisposed()) {
                                observer.g(value);
                            }
                        });
                    }

                    @Override
                    public void d() {
                        scheduler.execute(() -> {
                            if (!observer.isDisposed()) {
                                observer.d();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        scheduler.execute(() -> {
                            if (!observer.isDisposed()) {
                                observer.onError(e);
                            }
                        });
                    }
                });
            }
        };
    }

    public final void f(b_2 observer) {
        subscribeActual(observer);
    }
}
