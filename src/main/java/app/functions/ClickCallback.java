package app.functions;

import app.state2.FloatValueChanged;
import app.state2.IntValueChanged;

import downloads.SurahItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Wraps the clicked value into an event and passes it to the callback. */
public final class ClickCallback implements Function1<Object, Object> {

    /**
     * Kind 0 wraps the value as an int, so 2.7 becomes 2, and kind 1 as a float. Any other kind
     * expects a SurahItem and passes it on unwrapped.
     */
    public final int kind;

    public final Function1 callback;

    public ClickCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                IntValueChanged intValueChanged = new IntValueChanged(intValue);
                callback.invoke(intValueChanged);
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Number) obj).floatValue();
                FloatValueChanged floatValueChanged = new FloatValueChanged(floatValue);
                callback.invoke(floatValueChanged);
                return Unit.INSTANCE;
            default:
                SurahItem clickedSura = (SurahItem) obj;
                Intrinsics.checkNotNullParameter(clickedSura, "clickedSura");
                callback.invoke(clickedSura);
                return Unit.INSTANCE;
        }
    }
}
