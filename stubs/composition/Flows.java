// Stand-in for compose-runtime's SnapshotStateKt and EffectsKt statics: mutableStateOf,
// LaunchedEffect(key, block) and StateFlow.collectAsState().
package composition;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.functions2.PairHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class Flows {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static void launchedEffect(PairHandler block, UiComposer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, W.o_2.out(composer), 0);
    }

    public static State collectAsState(StateFlow flow, UiComposer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, W.o_2.out(composer), changed, 0);
    }
}
