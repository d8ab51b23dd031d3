// Stand-in for compose-runtime's MutableState under the code's name: it reads and writes the real
// snapshot state, so a composition that reads it is recomposed when it changes.
package composition;

public final class MutableState {
    public final androidx.compose.runtime.MutableState<Object> state;

    public MutableState(androidx.compose.runtime.MutableState<Object> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
