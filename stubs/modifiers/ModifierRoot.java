// Stand-in for compose-ui's Modifier.Companion (INSTANCE), and the UiModifier that the modifier
// functions give: a real Modifier seen as a UiModifier, wrapped as i0.r_2 wraps it.
package modifiers;

import androidx.compose.ui.Modifier;

public final class ModifierRoot extends i0.r_2 implements UiModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot(Modifier.Companion);

    public ModifierRoot(Modifier modifier) {
        super(modifier);
    }
}
