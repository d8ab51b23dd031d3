package sheet;

import androidx.compose.runtime.MutableState;

import app.functions2.PairHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import material.BottomSheetState;

/**
 * The effect of a bottom sheet's content: it shows the sheet, and once it is shown sets visible, so
 * that the sheet coming back to partly expanded afterwards can be told from its start.
 */
public final class SheetWatchEffect extends L7.i_2 implements PairHandler, R7.f_2 {
    public final BottomSheetState sheetState;
    public final MutableState visible;
    private int label;

    public SheetWatchEffect(BottomSheetState sheetState, MutableState visible, J7.d_2 completion) {
        super(2, completion);
        this.sheetState = sheetState;
        this.visible = visible;
    }

    @Override
    public J7.d_2 n(J7.d_2 completion, Object value) {
        return new SheetWatchEffect(sheetState, visible, completion);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((SheetWatchEffect) n((J7.d_2) completion, scope)).p(Unit.INSTANCE);
    }

    // Called as a suspend lambda (R7.f_2), not as a composable block (PairHandler).
    @Override
    public Object invoke(Object scope, Object completion) {
        return R7.f_2.super.invoke(scope, completion);
    }

    @Override
    public Object combine(Object scope, Object completion) {
        return g(scope, completion);
    }

    @Override
    public Object p(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object shown = sheetState.state.show(this);
            if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return shown;
            }
        }
        visible.setValue(true);
        return Unit.INSTANCE;
    }
}
