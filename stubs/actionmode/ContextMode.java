// Stand-in for appcompat's view.ActionMode under the name the code uses: it wraps the running
// mode that appcompat hands out; two wrappers of the same mode are equal.
package actionmode;

import androidx.appcompat.view.ActionMode;

public final class ContextMode {
    public final ActionMode mode;

    public ContextMode(ActionMode mode) {
        this.mode = mode;
    }

    public void finish() {
        mode.finish();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextMode && ((ContextMode) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }
}
