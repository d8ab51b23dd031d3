// Stand-in for appcompat's view.ActionMode under the name QuranBackCallback uses: it hands
// finish() on to the running mode.
package actionmode;

import androidx.appcompat.view.ActionMode;

public final class ActionModeController {
    public final ActionMode mode;

    public ActionModeController(ActionMode mode) {
        this.mode = mode;
    }

    public void finish() {
        mode.finish();
    }
}
