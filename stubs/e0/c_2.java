// Stand-in for compose-runtime's ComposableLambdaImpl: a composable lambda of 0 to 2 parameters
// that hands on to the real one (composableLambdaInstance).
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class c_2 implements R7.f_2, R7.g_2, R7.h {
    public final ComposableLambda lambda;

    public c_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    public c_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public final Object e(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public final Object m(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }
}
