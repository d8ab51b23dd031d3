// Stand-in for compose-runtime's ComposableLambdaKt: e is rememberComposableLambda (tracked).
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class h {
    public static c_2 e(int key, Object block, Composer composer) {
        return new c_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
