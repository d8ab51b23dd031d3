// Stand-in for molecule's setContent block (kind 4 of an R8 lambda group): it composes the body and
// hands its value to the emitter.
package layouts;

import app.functions2.PairHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioLayout implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function1 emitter;
    public final PairHandler body;

    public AudioLayout(int kind, Function1 emitter, PairHandler body) {
        this.kind = kind;
        this.emitter = emitter;
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        emitter.invoke(body.combine(composer, changed));
        return Unit.INSTANCE;
    }
}
