package app.audio.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dropdown field's callbacks on its two states. Mode 1 (onValueChange, pending then selected):
 * what is typed goes into both. Mode 0 (onFocusChanged, selected then pending): when the field loses
 * focus it shows the pending value.
 */
public final class FocusLambda implements Function1<Object, Object> {
    public final MutableState first;
    public final MutableState second;
    public final int mode;

    public FocusLambda(MutableState first, MutableState second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        if (mode == 1) {
            first.setValue(value);
            second.setValue(value);
        } else if (!((FocusState) value).isFocused() && second.getValue() != null) {
            first.setValue(second.getValue());
        }
        return Unit.INSTANCE;
    }
}
