/*
 * Replays a progress composable with stored arguments when invoked with a composer. Kind 0 casts
 * the stored Progress to PrimaryProgress and calls ProgressScreens.primaryProgress; every other
 * kind casts it to SecondaryProgress and calls secondaryProgress. Both paths pass the two
 * callbacks, the modifier, the adjusted changed flags and the defaults mask in the same order.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.state2.PrimaryProgress;
import app.state2.Progress;
import app.state2.SecondaryProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExecDispatch implements Function2<Object, Object, Object> {

    /**
     * Set from the constructor without checks, so its value must agree with the Progress subtype
     * stored; a PrimaryProgress with kind 1 throws ClassCastException on invoke.
     */
    public final int kind;

    public final Progress progress;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Modifier modifier;

    public final int changed;

    /**
     * Passed through unchanged, unlike changed, which has bit 0 set and is then adjusted by
     * updateChangedFlags.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaults;
                ProgressScreens.primaryProgress((PrimaryProgress) this.progress, this.firstCallback, this.secondCallback, modifier, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaults;
                ProgressScreens.secondaryProgress((SecondaryProgress) this.progress, this.firstCallback, this.secondCallback, modifier, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public ExecDispatch(Progress progress, Function1 firstCallback, Function1 secondCallback, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
