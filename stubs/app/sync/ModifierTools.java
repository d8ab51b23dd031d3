// Stand-in for compose-ui's ComposedModifierKt: materialize is materializeModifier.
package app.sync;

import androidx.compose.ui.ComposedModifierKt;

import app.runtime.UiComposer;

public final class ModifierTools {
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return i0.r_2.wrap(ComposedModifierKt.materializeModifier(W.o_2.out(composer), modifier));
    }
}
