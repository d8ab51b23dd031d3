package app.common;

/** A text field's label (kind 1): its text. */
public final class TextFieldLabel implements R7.f_2 {
    public final String label;
    public final int kind;

    public TextFieldLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        T.C1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (W.o_2) composer, 0, 0, 131070);
        return F7.n_2.a;
    }
}
