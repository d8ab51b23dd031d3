package app.functions;

import com.google.android.gms.internal.measurement.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArgsCall implements R7.f_2 {

    public final int firstValue;

    public final int secondValue;

    public final Function0 action;

    public final i0.r_2 modifier;

    public final int changed;

    @Override
    public final Object g(Object obj, Object obj2) {
        W.o_2 composer = (W.o_2) obj;
        ((Number) obj2).intValue();
        // The second argument is unboxed but ignored. changed gets its low bit forced on per call,
        // while the stored field stays unchanged.
        int updatedChanged = W.c_2.x(this.changed | 1);
        u1_2.d(this.firstValue, this.secondValue, this.action, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }

    public ArgsCall(int firstValue, int secondValue, Function0 action, i0.r_2 modifier, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }
}
