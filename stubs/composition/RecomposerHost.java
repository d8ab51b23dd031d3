// Stand-in for compose-runtime's Recomposer, made over the in-tree coroutines.CoroutineContext that a
// scopes.ContextScope gives.
package composition;

import androidx.compose.runtime.Recomposer;

import scopes.ContextScope;

public final class RecomposerHost {
    public final Recomposer recomposer;

    public RecomposerHost(coroutines.CoroutineContext context) {
        recomposer = new Recomposer(ContextScope.kotlinContext(context));
    }
}
