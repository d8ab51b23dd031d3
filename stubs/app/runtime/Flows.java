// Stand-in for compose-runtime statics under an invented name: updateChangedFlags
// (RecomposeScopeImplKt), invalidApplier (ComposablesKt) and update (Updater.set, inlined).
package app.runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class Flows {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** Sets value on the node through setter when inserting or when it changed; wrapped values are set as the real ones. */
    public static void update(Object setter, Composer composer, Object value) {
        Object real = value instanceof app.layout.StackPolicy ? ((app.layout.StackPolicy) value).policy : value;
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, (Function2) setter);
        }
    }
}
