// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib): p(result) is
// invokeSuspend(result).
package L7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements J7.d_2 {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }

    // A kotlinx caller's continuation as a frame of this type: the result is handed on as it is.
    public static c_2 of(Continuation completion) {
        return completion instanceof c_2 ? (c_2) completion : new c_2(completion) {
            @Override
            public Object p(Object result) {
                return result;
            }
        };
    }
}
