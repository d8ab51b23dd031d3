// Stand-in for media3-common's NetworkTypeObserver: a is its background executor.
package r2;

import java.util.concurrent.Executor;

public final class q_2 {
    public final Executor a;

    public q_2(Executor executor) {
        this.a = executor;
    }
}
