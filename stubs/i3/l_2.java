// Stand-in for kotlinx SharingConfig (internal): b = upstream, d = context (empty).
package i3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    public final i8.g_2 b;

    // EmptyCoroutineContext as a J7.i_2
    public final J7.i_2 d = new J7.i_2() {
        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return EmptyCoroutineContext.INSTANCE.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return EmptyCoroutineContext.INSTANCE.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return EmptyCoroutineContext.INSTANCE.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return EmptyCoroutineContext.INSTANCE.minusKey(key);
        }
    };

    public l_2(i8.g_2 upstream) {
        b = upstream;
    }
}
