// Stand-in for androidx.activity's OnBackPressedCallback under the name the code uses:
// handleOnBackPressed goes to the code's handleBack.
package backpress;

import androidx.activity.OnBackPressedCallback;

public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBack();

    @Override
    public final void handleOnBackPressed() {
        handleBack();
    }
}
