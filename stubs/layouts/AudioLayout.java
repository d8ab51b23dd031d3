// Stand-in for molecule's setContent block (kind 4 of an R8 lambda group): it composes the body and
// hands its value to the emitter.
package layouts;

import app.functions2.PairHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioLayout implements R7.f_2 {
    public final int kind;
    public final Function1 emitter;
    public final PairHandler body;

    public AudioLayout(int kind, Function1 emitter, PairHandler body) {
        this.kind = kind;
        this.emitter = emitter;
        this.body = body;
    }

    @Override
    public Object g(Object composer, Object changed) {
        emitter.invoke(body.combine(composer, changed));
        return Unit.INSTANCE;
    }
}
