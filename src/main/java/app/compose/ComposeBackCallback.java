package app.compose;

import R7.a_2;
import androidx.compose.runtime.MutableState;
import d.x_2;

/**
 * Back-press callback that invokes the handler currently held in a state.
 */
public final class ComposeBackCallback extends x_2 {

    public final MutableState handler;

    public ComposeBackCallback(boolean enabled, MutableState handler) {
        super(enabled);
        this.handler = handler;
    }

    @Override
    public final void b() {
        // The handler is read on every back press, so a handler replaced later in the state is the
        // one invoked.
        a_2 delegate = (a_2) handler.getValue();
        delegate.b();
    }
}
