// Stand-in for compose-runtime's DynamicProvidableCompositionLocal: built as compositionLocalOf(policy,
// defaultFactory) (the code passes the factory first).
package W;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class z_2 {
    public final ProvidableCompositionLocal local;

    public z_2(Function0 defaultFactory, S_2 policy) {
        local = CompositionLocalKt.compositionLocalOf(policy, defaultFactory);
    }
}
