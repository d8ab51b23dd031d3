// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib): n(completion, value) is
// create(value, completion) and p(result) is invokeSuspend(result).
package L7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements J7.d_2 {
    public i_2(int arity, J7.d_2 completion) {
        super(arity, completion);
    }

    // Only lambdas of one or two parameters are created this way (as BaseContinuationImpl.create).
    public J7.d_2 n(J7.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object p(Object result);

    // kotlinx builders pass their own continuations, which are handed on through a J7.d_2.
    @Override
    public Continuation create(Object value, Continuation completion) {
        if (completion instanceof J7.d_2) {
            return n((J7.d_2) completion, value);
        }
        return n(new J7.d_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        }, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }
}
