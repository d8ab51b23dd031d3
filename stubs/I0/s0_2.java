// Stand-in for compose-material3's menuAnchor click lambda: a tap on the anchor asks to flip the
// menu's expanded state (onExpandedChange(!expanded)).
package I0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class s0_2 implements Function0<Object> {
    public final MutableState anchorTypeState;
    public final Function1 onExpandedChange;
    public final boolean expanded;

    public s0_2(MutableState anchorTypeState, Function1 onExpandedChange, boolean expanded) {
        this.anchorTypeState = anchorTypeState;
        this.onExpandedChange = onExpandedChange;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        onExpandedChange.invoke(!expanded);
        return Unit.INSTANCE;
    }
}
