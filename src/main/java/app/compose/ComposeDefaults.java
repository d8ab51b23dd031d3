package app.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Shared default value built from {@link NullFunction}.
 */
public abstract class ComposeDefaults {

    /**
     * Built once when the class loads, from the structural equality policy and the shared
     * NullFunction.
     */
    public static final ProvidableCompositionLocal defaultLocals =
            CompositionLocalKt.compositionLocalOf(
                    SnapshotStateKt.structuralEqualityPolicy(),
                    NullFunction.INSTANCE
            );
}
