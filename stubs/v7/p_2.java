// Stand-in for rx ObservableFlatMapSingle (rxjava is not in the build): maps each item to a stream
// and merges the streams' items; i is subscribeOn.
package v7;

import functions.ValueMapper;

import java.util.concurrent.atomic.AtomicInteger;

import l7.e_2;
import z7.b_2;

public final class p_2 extends e_2 {
    public final e_2 source;
    public final ValueMapper mapper;

    public p_2(e_2 source, ValueMapper mapper, int unused) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(final b_2 observer) {
        // Counts the source and each inner stream still running; the last one to finish completes.
        // An error sets it far below zero, so nothing follows the error.
        final AtomicInteger active = new AtomicInteger(1);
        final b_2 inner = new b_2() {
            @Override
            public void g(Object value) {
                synchronized (observer) {
                    if (active.get() > 0) {
                        observer.g(value);
                    }
                }
            }

            @Override
            public void d() {
                if (active.decrementAndGet() == 0) {
                    observer.d();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (active.getAndSet(Integer.MIN_VALUE) > 0) {
                    observer.onError(e);
                }
            }
        };
        source.f(new b_2() {
            @Override
            public void g(Object value) {
                active.incrementAndGet();
                try {
                    ((e_2) mapper.apply(value)).f(inner);
                } catch (RuntimeException e) {
                    inner.onError(e);
                }
            }

            @Override
            public void d() {
                inner.d();
            }

            @Override
            public void onError(Throwable e) {
                inner.onError(e);
            }
        });
    }
}
