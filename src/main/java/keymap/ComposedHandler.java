package keymap;

public final class ComposedHandler {
    public final int kind;
    public final Object target;

    public ComposedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
