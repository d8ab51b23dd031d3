// Stand-in for kotlinx.coroutines CoroutineScopeKt and BuildersKt statics (kotlinx-coroutines-core).
package f8;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class x_2 {
    // MainScope()
    public static k8.c_2 c() {
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        return scope::getCoroutineContext;
    }

    // cancel(scope, cause)
    public static void h(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    // launch(scope, context, start, block)
    public static Job x(CoroutineScope scope, CoroutineContext context, w_2 start, Object block) {
        return BuildersKt.launch(scope, context, CoroutineStart.valueOf(start.name()), (Function2) block);
    }

    // launch(scope, block) with the default context and start (mask 3)
    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }
}
