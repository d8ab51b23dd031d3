// Stand-in for compose-material3's menuAnchor pointer-input block: on the anchor's PointerInputScope
// it waits for taps (foundation's detectTapGestures) and hands each to the click lambda.
package T;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import app.runtime.Mangled;

import I0.s0_2;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class t0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final Method DETECT_TAPS = Mangled.find(TapGestureDetectorKt.class, "detectTapGestures$default", null);
    public final s0_2 onClick;
    private Object scope;
    private int label;

    public t0_2(s0_2 onClick, Continuation completion) {
        super(2, completion);
        this.onClick = onClick;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        t0_2 block = new t0_2(onClick, completion);
        block.scope = value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((t0_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Function1<Object, Object> tap = offset -> onClick.invoke();
            return Mangled.call(DETECT_TAPS, scope, null, null, null, tap, this, 7, null);
        }
        return Unit.INSTANCE;
    }
}
