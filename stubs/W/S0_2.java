// Stand-in for compose-runtime's State under the name the code reads: the real state.
package W;

import androidx.compose.runtime.State;

public final class S0_2 {
    public final State state;

    public S0_2(State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
