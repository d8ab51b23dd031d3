// Stand-in for compose-ui's SoftwareKeyboardController under the name the code gives it.
package I0;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public interface T0_2 extends SoftwareKeyboardController {
}
