package app.functions;

import app.state2.FloatValueChanged;
import app.state2.IntValueChanged;

import downloads.SurahItem;

/** Wraps the clicked value into an event and passes it to the callback. */
public final class ClickCallback implements R7.d_2 {

    /**
     * Kind 0 wraps the value as an int, so 2.7 becomes 2, and kind 1 as a float. Any other kind
     * expects a SurahItem and passes it on unwrapped.
     */
    public final int kind;

    public final R7.d_2 callback;

    public ClickCallback(int kind, R7.d_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        R7.d_2 callback = this.callback;
        switch (kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                IntValueChanged intValueChanged = new IntValueChanged(intValue);
                callback.a(intValueChanged);
                return F7.n_2.a;
            case 1:
                float floatValue = ((Number) obj).floatValue();
                FloatValueChanged floatValueChanged = new FloatValueChanged(floatValue);
                callback.a(floatValueChanged);
                return F7.n_2.a;
            default:
                SurahItem clickedSura = (SurahItem) obj;
                S7.j_2.e(clickedSura, "clickedSura");
                callback.a(clickedSura);
                return F7.n_2.a;
        }
    }
}
