// Stand-in for compose-runtime's derived State under the name the code gives it: the real one
// (derivedStateOf), computed again when a state it read changed.
package W;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class C_2 {
    public final State state;

    public C_2(Function0 calculation) {
        state = SnapshotStateKt.derivedStateOf(calculation);
    }

    public Object getValue() {
        return state.getValue();
    }
}
