// Stand-in for compose-runtime's rememberComposableLambda. The code's block is a TripleHandler:
// Compose's own receiver (ColumnScope, PaddingValues) and Composer reach it as the types it casts to.
package lambdas;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.functions2.TripleHandler;


import insets.CardScope;
import insets.ContentPadding;

import kotlin.jvm.functions.Function3;

public final class ComposableBlocks {
    public static ComposableBlock remember(int key, Object block, Composer composer) {
        TripleHandler handler = (TripleHandler) block;
        Function3<Object, Object, Object, Object> body = (receiver, realComposer, changed) -> handler.combine3(
                receiver instanceof ColumnScope ? new CardScope((ColumnScope) receiver)
                        : receiver instanceof PaddingValues ? new ContentPadding((PaddingValues) receiver) : receiver,
                realComposer, changed);
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, body, composer, 0));
    }
}
