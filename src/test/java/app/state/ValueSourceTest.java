/*
 * Tests SyncValue and AsyncValue equality. A SyncValue compares its wrapped value and hashes a
 * null value to 0. An AsyncValue compares its getter instance and never equals a SyncValue that
 * wraps the same getter, in either direction.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

/** Query results: a synchronous value compares by its value, an asynchronous one by its getter. */
public class ValueSourceTest {
    @Test
    public void syncValuesCompareByValueAndAsyncValuesCannotBeReadDirectly() {
        assertEquals(new SyncValue("a"), new SyncValue("a"));
        assertEquals(new SyncValue(null).hashCode(), 0);
        assertNotEquals(new SyncValue("a"), new SyncValue("b"));

        Function1<Continuation<Object>, Object> getter = continuation -> "a";
        AsyncValue async = new AsyncValue(getter);
        assertEquals(async, new AsyncValue(getter));
        assertEquals(getter.hashCode(), async.hashCode());
        assertNotEquals(new SyncValue(getter), async);
        assertNotEquals(async, new SyncValue(getter));
        // An AsyncValue has no value until its getter runs, so reading it directly throws.
        assertThrows(IllegalStateException.class, async::getValue);
        assertEquals("a", new SyncValue("a").getValue());
    }
}
