// Stand-in for compose-ui's ComposedModifierKt: materialize is materializeModifier.
package app.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;


public final class ModifierTools {
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return i0.r_2.wrap(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
