// Stand-in for compose-ui-text's ImmutableBool (compose is not in the build).
package loading;

import state.ValueState;

public final class FixedFlagState implements ValueState {
    public final boolean value;

    public FixedFlagState(boolean value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
