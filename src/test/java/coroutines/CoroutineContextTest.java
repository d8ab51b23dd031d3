/*
 * Builds contexts from two Named elements under keys A and B and an Interceptor under the
 * interceptor key. It checks plus, get, minusKey, fold and toString, and that SafeContinuation
 * forwards one resumeWith and rejects a second.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The in-tree coroutine context: plus, get, minusKey and fold, and a continuation resumed once. */
public class CoroutineContextTest {
    /**
     * Each key is its own anonymous subclass instance, so A and B are distinct identities.
     */
    static final Key A = new Key() {};
    static final Key B = new Key() {};

    /**
     * An element whose toString is its name, so a context's toString shows the order of its
     * elements.
     */
    static final class Named extends AbstractCoroutineContextElement {
        final String name;

        Named(Key key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static final class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        Interceptor() {
            super(ContinuationInterceptorKey.INSTANCE);
        }

        @Override
        public String toString() {
            return "interceptor";
        }
    }

    @Test
    public void contextsAddReplaceRemoveAndFoldTheirElements() {
        Named a = new Named(A, "a");
        // Adding to the empty context returns the element itself, not a new combined context.
        assertSame(a, EmptyCoroutineContext.INSTANCE.plus(a));
        CoroutineContext context = a.plus(new Interceptor()).plus(new Named(B, "b"));
        // The interceptor is kept last, however the elements were added.
        assertEquals("[a, b, interceptor]", context.toString());
        // Starting from 0, the fold over the three elements a, b and the interceptor gives 3.
        assertEquals(3, context.fold(0, new ContextFolds(7)));
        assertEquals("a", context.get(A).toString());

        // Replacing key A removes the old a and appends a2, so b now comes first while the
        // interceptor stays last.
        CoroutineContext replaced = context.plus(new Named(A, "a2"));
        assertEquals("[b, a2, interceptor]", replaced.toString());
        CoroutineContext withoutB = replaced.minusKey(B).minusKey(ContinuationInterceptorKey.INSTANCE);
        assertEquals("a2", withoutB.toString());
        assertNull(withoutB.get(B));
        // Removing the only remaining element gives back the empty context singleton.
        assertSame(EmptyCoroutineContext.INSTANCE, withoutB.minusKey(A));
        // Folding the empty context returns the initial value unchanged.
        assertEquals("x", EmptyCoroutineContext.INSTANCE.fold("x", new ContextFolds(7)));
    }

    @Test
    public void safeContinuationForwardsTheFirstResultOnly() {
        List<Object> results = new ArrayList<>();
        SafeContinuation continuation = new SafeContinuation(new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                results.add(result);
            }
        });
        continuation.resumeWith("done");
        // A second resumeWith throws and is not forwarded to the wrapped continuation.
        assertThrows(IllegalStateException.class, () -> continuation.resumeWith("again"));
        assertEquals(List.of("done"), results);
        // getContext is taken from the wrapped continuation.
        assertSame(EmptyCoroutineContext.INSTANCE, continuation.getContext());
    }
}
