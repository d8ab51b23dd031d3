/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * composer. The constructor chosen fixes kind: the Progress constructor sets 0 and leads to
 * ProgressScreens.progress, and the label constructor sets 1 and leads to
 * s4.OptionsDropdown.optionsDropdown. The untyped fields subject, secondary and content are cast
 * back to the types that constructor stored.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.state2.Progress;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExecAction implements Function2<Object, Object, Object> {

    /**
     * Only 0 and 1 are ever assigned, so the default branch in invoke() serves kind 1.
     */
    public final int kind;

    public final Object subject;

    public final Function1 callback;

    public final Object secondary;

    public final Object content;

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets bit 0 of the stored flags before adjustment, so a stored 8 goes in as 9;
                // the second argument is read as a Number and its value dropped.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                e0.c_2 spec = (e0.c_2) this.content;
                ProgressScreens.progress((Progress) this.subject, this.callback, (Modifier) this.secondary, spec, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String selected = (String) this.secondary;
                ArrayList options = (ArrayList) this.content;
                Function1 callback = this.callback;
                s4.OptionsDropdown.optionsDropdown((String) this.subject, selected, options, callback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    public ExecAction(Progress progress, Function1 callback, Modifier modifier, e0.c_2 spec, int changed) {
        this.kind = 0;
        this.subject = progress;
        this.callback = callback;
        this.secondary = modifier;
        this.content = spec;
        this.changed = changed;
    }

    /**
     * Stores the label as subject and the selected value as secondary, matching the casts in the
     * default branch.
     */
    public ExecAction(String label, String selected, ArrayList options, Function1 callback, int changed) {
        this.kind = 1;
        this.subject = label;
        this.secondary = selected;
        this.content = options;
        this.callback = callback;
        this.changed = changed;
    }
}
