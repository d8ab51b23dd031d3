// Stand-in for the getter of sqldelight's QueryResult.AsyncValue: a `suspend () -> T`, which is a
// kotlin Function1 taking the Continuation.
package driver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface AsyncGetter extends Function1<Continuation<Object>, Object> {
}
