package app.compose;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import d.x_2;

/**
 * Back-press callback that invokes the handler currently held in a state.
 */
public final class ComposeBackCallback extends x_2 {

    public final MutableState lazyState;

    public ComposeBackCallback(boolean enabled, MutableState lazyState) {
        super(enabled);
        this.lazyState = lazyState;
    }

    @Override
    public final void b() {
        // The handler is read on every back press, so a handler replaced later in the state is the
        // one invoked.
        Function0 delegate = (Function0) lazyState.getValue();
        delegate.invoke();
    }
}
