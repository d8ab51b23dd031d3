package app.functions;

public final class RepeatAction implements R7.a_2 {

    public final int kind;

    public final R7.a_2 action;

    public RepeatAction(R7.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Every kind, including 1 and any out-of-range value, calls action.b() exactly once and
     * returns F7.n_2.a; kind does not change behavior.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.action.b();
                return F7.n_2.a;
            case 1:
                break;
            case 2:
                this.action.b();
                return F7.n_2.a;
            case 3:
                this.action.b();
                return F7.n_2.a;
            default:
                this.action.b();
                return F7.n_2.a;
        }
        this.action.b();
        return F7.n_2.a;
    }
}
