// Stand-in for emoji2's InitCallback that marks the emoji font as loaded (emoji2 is not in the build).
package loading;

import androidx.compose.runtime.MutableState;

public final class LoadStateCallback {
    public final MutableState state;
    public final Object owner;

    public LoadStateCallback(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
