// Stand-in for kotlin's ContinuationImpl (kotlin-stdlib) under the in-tree Continuation: a frame is
// both, so kotlinx suspends and resumes it as its own. The in-tree context types are the app's own
// and hold none of kotlin's elements, so through them a frame's context is empty.
package coroutines;

import app.functions2.PairHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public abstract class ContinuationBase extends ContinuationImpl implements Continuation {
    // completion is a frame of this kind, or a kotlinx caller's continuation handed on through of().
    public ContinuationBase(Continuation completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    private ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Context getContext() {
        return new Context(super.getContext());
    }

    // A kotlinx caller's continuation as a frame of this kind: the result is handed on as it is.
    public static Continuation of(kotlin.coroutines.Continuation completion) {
        return completion instanceof ContinuationBase ? (ContinuationBase) completion : new ContinuationBase(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
    }

    public static final class Context implements kotlin.coroutines.CoroutineContext, CoroutineContext {
        private final kotlin.coroutines.CoroutineContext context;

        Context(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public coroutines.Element get(coroutines.Key key) {
            return null;
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return other;
        }

        @Override
        public CoroutineContext minusKey(coroutines.Key key) {
            return this;
        }

        @Override
        public Object fold(Object initial, PairHandler pairHandler) {
            return initial;
        }
    }
}
