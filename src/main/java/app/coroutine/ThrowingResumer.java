/*
 * Collector that ignores the value it is given and always throws the stored throwable from resume,
 * even a checked one.
 */
package app.coroutine;

import coroutines.Continuation;

public final class ThrowingResumer implements FlowCollector {
    public final Throwable throwable;

    public ThrowingResumer(Throwable th) {
        this.throwable = th;
    }

    @Override
    public Object resume(Object obj, Continuation continuation) {
        // rethrow never returns; the outer throw only satisfies the compiler.
        throw rethrow(this.throwable);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
