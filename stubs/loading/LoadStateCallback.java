// Stand-in for emoji2's InitCallback that marks the emoji font as loaded (emoji2 is not in the build).
package loading;

import state.MutableValueState;

public final class LoadStateCallback {
    public final MutableValueState state;
    public final Object owner;

    public LoadStateCallback(MutableValueState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
