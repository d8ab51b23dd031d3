package app.functions;

import kotlin.Unit;

public final class RepeatAction implements R7.a_2 {

    public final int kind;

    public final R7.a_2 action;

    public RepeatAction(R7.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Every kind, including 1 and any out-of-range value, calls action.b() exactly once and
     * returns Unit.INSTANCE; kind does not change behavior.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.action.b();
                return Unit.INSTANCE;
            case 1:
                break;
            case 2:
                this.action.b();
                return Unit.INSTANCE;
            case 3:
                this.action.b();
                return Unit.INSTANCE;
            default:
                this.action.b();
                return Unit.INSTANCE;
        }
        this.action.b();
        return Unit.INSTANCE;
    }
}
