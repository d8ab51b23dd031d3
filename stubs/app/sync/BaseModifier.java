// Stand-in for compose-ui's Modifier.Companion under an invented name: INSTANCE is the empty modifier.
package app.sync;

import androidx.compose.ui.Modifier;

public final class BaseModifier extends i0.r_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(Modifier.Companion);
    }
}
