// Stand-in for kotlinx.coroutines.BuildersKt.runBlocking(context, block) (kotlinx-coroutines-core).
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class CoroutineLaunchKt {
    public static Object runBlockingOn(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
