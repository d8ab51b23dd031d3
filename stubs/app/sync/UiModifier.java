// Stand-in for compose-ui's Modifier under an invented name; i0.r_2 wraps the real ones.
package app.sync;

import androidx.compose.ui.Modifier;

public interface UiModifier extends Modifier {
}
