// Stand-in for compose-ui's Modifier under the code's name; every one is a real Modifier.
package modifiers;

import androidx.compose.ui.Modifier;

public interface UiModifier extends Modifier {
}
