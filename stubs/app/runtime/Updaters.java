// Stand-in for compose-runtime's Updater.set, inlined into the code (its JVM name, set-impl, Java
// cannot call): sets value on the node through setter when inserting or when it changed.
package app.runtime;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class Updaters {
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
