/*
 * Back-press callback whose action is read from a Compose MutableState on every press, so changing
 * the state's value changes the handler without re-registering.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

/**
 * Back-press callback that invokes the handler currently held in a state.
 */
public final class ComposeBackCallback extends OnBackPressedCallback {

    public final MutableState handler;

    public ComposeBackCallback(boolean enabled, MutableState handler) {
        super(enabled);
        this.handler = handler;
    }

    @Override
    public final void handleOnBackPressed() {
        // Read at press time, not at construction.
        Function0 delegate = (Function0) handler.getValue();
        delegate.invoke();
    }
}
