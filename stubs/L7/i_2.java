// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib): n(completion, value) is
// create(value, completion) and p(result) is invokeSuspend(result).
package L7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements J7.d_2 {
    public i_2(int arity, J7.d_2 completion) {
        super(arity, completion);
    }

    public abstract J7.d_2 n(J7.d_2 completion, Object value);

    public abstract Object p(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n((J7.d_2) completion, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }
}
