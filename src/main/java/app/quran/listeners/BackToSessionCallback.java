/*
 * Back-press callback for PagerActivity whose behavior is fixed by mode: 0 turns off the
 * activity's end-session callback, 1 calls handleBackPressed, any other value calls
 * handleDefaultBack.
 */
package app.quran.listeners;

import androidx.activity.OnBackPressedCallback;
import net.jalrodex.quran.ui.PagerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackToSessionCallback extends OnBackPressedCallback {
    public final PagerActivity activity;
    public final int mode;

    /**
     * Starts disabled with mode 0, so it ignores back presses until something enables it.
     */
    public BackToSessionCallback(PagerActivity pagerActivity) {
        super(false);
        this.mode = 0;
        this.activity = pagerActivity;
    }

    public BackToSessionCallback(PagerActivity pagerActivity, boolean enabled, int mode) {
        super(enabled);
        this.mode = mode;
        this.activity = pagerActivity;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.mode) {
            case 0:
                OnBackPressedCallback backCallback = this.activity.onEndSessionBackCallback;
                // If onEndSessionBackCallback is null the property was never set and the branch
                // throws; otherwise it is disabled, and a null session then throws from getClass.
                if (backCallback != null) {
                    backCallback.setEnabled(false);
                    // Null check on the session.
                    this.activity.getSessionHolder().session.getClass();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onEndSessionBackCallback");
                throw null;
            case 1:
                this.activity.handleBackPressed();
                return;
            default:
                this.activity.handleDefaultBack();
                return;
        }
    }
}
