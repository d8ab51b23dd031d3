// Stand-in for molecule's recompose coroutine: it runs the Recomposer until its scope ends, then
// disposes the composition and the snapshot write observer (snapshotHandle.element).
package molecules;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.snapshots.ObserverHandle;


import composition.RecomposerHost;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecomposeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecomposerHost recomposer;
    public final Composition composition;
    public final Ref.ObjectRef snapshotHandle;
    private int label;

    public RecomposeTask(RecomposerHost recomposer, Composition composition, Ref.ObjectRef snapshotHandle, Continuation completion) {
        super(2, completion);
        this.recomposer = recomposer;
        this.composition = composition;
        this.snapshotHandle = snapshotHandle;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RecomposeTask(recomposer, composition, snapshotHandle, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RecomposeTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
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
                ((ObserverHandle) snapshotHandle.element).dispose();
            }
        }
    }
}
