// Stand-in for an R8-merged lambda class; ItemHolder holds one in the slot of sqldelight's
// AfterVersion block. Kind 10 is molecule's StateFlow emitter: the first value makes the flow
// (holder.element), later ones set it.
package app.bookmark;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class PageLoader implements Function1<Object, Unit> {
    public final int kind;
    public final Object captured;

    public PageLoader(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Unit invoke(Object value) {
        Ref.ObjectRef holder = (Ref.ObjectRef) captured;
        if (holder.element == null) {
            holder.element = StateFlowKt.MutableStateFlow(value);
        } else {
            ((MutableStateFlow) holder.element).setValue(value);
        }
        return Unit.INSTANCE;
    }
}
