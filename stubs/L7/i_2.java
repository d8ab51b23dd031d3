// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib): n(completion, value) is
// create(value, completion), its arguments the other way round.
package L7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    // Only lambdas of one or two parameters are created this way (as BaseContinuationImpl.create).
    public Continuation n(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }
}
