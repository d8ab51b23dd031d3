// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib): p(result) is
// invokeSuspend(result).
package L7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements J7.d_2 {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }
}
