/*
 * Wraps a stored no-argument action in a Function0 that runs it once per call and returns
 * Unit.INSTANCE; the action's own return value is discarded.
 */
package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepeatAction implements Function0<Object> {

    public final int kind;

    public final Function0 action;

    public RepeatAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Every kind, including 1 and any out-of-range value, calls action.invoke() exactly once and
     * returns Unit.INSTANCE; kind does not change behavior.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                // Kind 1 exits the switch instead of returning and reaches the shared call after
                // it, so it still invokes the action once.
                break;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
