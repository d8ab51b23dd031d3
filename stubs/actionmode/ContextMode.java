// Stand-in for appcompat's view.ActionMode under the name the code uses.
package actionmode;

import androidx.appcompat.view.ActionMode;

public abstract class ContextMode extends ActionMode {
}
