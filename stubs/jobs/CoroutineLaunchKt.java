// Stand-in for kotlinx.coroutines.BuildersKt.launch(scope, context, start, block), with the in-tree context.
package jobs;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import scopes.ContextScope;

/**
 * Converts the in-tree context to a Kotlin context before launching.
 */
public final class CoroutineLaunchKt {
    public static Job launch(ContextScope scope, coroutines.CoroutineContext context, CoroutineStart start, Object block) {
        return BuildersKt.launch(scope, ContextScope.kotlinContext(context), start, (Function2) block);
    }
}
