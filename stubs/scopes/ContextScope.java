// Stand-in for kotlinx's internal ContextScope (a CoroutineScope over one context); the code reads
// its coroutineContext as the in-tree coroutines.CoroutineContext.
package scopes;

import coroutines.Element;
import coroutines.EmptyCoroutineContext;
import coroutines.Key;

import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final Context coroutineContext;

    public ContextScope(kotlin.coroutines.CoroutineContext context) {
        coroutineContext = new Context(context);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext.context;
    }

    /** The kotlin context behind one the code has. */
    public static kotlin.coroutines.CoroutineContext kotlinContext(coroutines.CoroutineContext context) {
        return ((Context) context).context;
    }

    /** A kotlin CoroutineContext seen as the in-tree one; it holds no in-tree elements. */
    public static final class Context implements coroutines.CoroutineContext {
        public final kotlin.coroutines.CoroutineContext context;

        Context(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public Element get(Key key) {
            return null;
        }

        @Override
        public coroutines.CoroutineContext plus(coroutines.CoroutineContext other) {
            if (other == EmptyCoroutineContext.INSTANCE) {
                return this;
            }
            return new Context(context.plus(kotlinContext(other)));
        }

        @Override
        public coroutines.CoroutineContext minusKey(Key key) {
            return this;
        }

        @Override
        public Object fold(Object initial, app.functions2.PairHandler operation) {
            return initial;
        }
    }
}
