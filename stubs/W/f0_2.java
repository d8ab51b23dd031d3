// Stand-in for compose-runtime's MutableState under the name the code gives it: the real state
// (mutableStateOf, structural equality).
package W;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class f0_2 {
    public final MutableState state;

    public f0_2(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
