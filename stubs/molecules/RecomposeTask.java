// Stand-in for molecule's recompose coroutine: it runs the Recomposer until its scope ends, then
// disposes the composition and the snapshot write observer (snapshotHandle.value).
package molecules;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.snapshots.ObserverHandle;

import checks.FailureHolder;

import composition.RecomposerHost;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RecomposeTask extends L7.i_2 implements R7.f_2 {
    public final RecomposerHost recomposer;
    public final Composition composition;
    public final FailureHolder snapshotHandle;
    private int label;

    public RecomposeTask(RecomposerHost recomposer, Composition composition, FailureHolder snapshotHandle, J7.d_2 completion) {
        super(2, completion);
        this.recomposer = recomposer;
        this.composition = composition;
        this.snapshotHandle = snapshotHandle;
    }

    @Override
    public J7.d_2 n(J7.d_2 completion, Object value) {
        return new RecomposeTask(recomposer, composition, snapshotHandle, completion);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((RecomposeTask) n((J7.d_2) completion, scope)).p(Unit.INSTANCE);
    }

    @Override
    public Object p(Object result) {
        boolean suspended = false;
        try {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                Object value = recomposer.recomposer.runRecomposeAndApplyChanges(this);
                suspended = value == IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (suspended) {
                    return value;
                }
            }
            return Unit.INSTANCE;
        } finally {
            if (!suspended) {
                composition.dispose();
                ((ObserverHandle) snapshotHandle.value).dispose();
            }
        }
    }
}
