package sheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import app.functions2.PairHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The effect of a bottom sheet's content: it shows the sheet, and once it is shown sets visible, so
 * that the sheet coming back to partly expanded afterwards can be told from its start.
 */
public final class SheetWatchEffect extends SuspendLambda implements PairHandler, Function2<Object, Object, Object> {
    public final SheetState sheetState;
    public final MutableState visible;
    private int label;

    public SheetWatchEffect(SheetState sheetState, MutableState visible, Continuation completion) {
        super(2, completion);
        this.sheetState = sheetState;
        this.visible = visible;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SheetWatchEffect(sheetState, visible, completion);
    }

    // Called as a suspend lambda (Function2), not as a composable block (PairHandler).
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetWatchEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object combine(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object shown = sheetState.show(this);
            if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return shown;
            }
        }
        visible.setValue(true);
        return Unit.INSTANCE;
    }
}
