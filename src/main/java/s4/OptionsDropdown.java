// The app's own composable: an exposed dropdown of options.
package s4;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.audio.ui.DropdownMenuContent;
import app.functions.ExecAction;

import java.util.ArrayList;
import java.util.function.Supplier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionsDropdown {
    /** A field labelled label showing selected; a tap opens the options, and the one picked goes to onSelected. */
    public static void optionsDropdown(String label, String selected, ArrayList options, Function1 onSelected, Composer composer, int changed) {
        // Opens a restart group so Compose can rerun just this function. Every path must close it
        // with endRestartGroup below.
        Composer c = composer.startRestartGroup(-1557383090);
        // Each remember call reads the next remembered slot, so these five calls must keep the
        // same order on every composition. The shown text is seeded from selected only the first
        // time.
        MutableState shown = (MutableState) remember(c, () -> state(new X0.z_2(selected)));
        MutableState expanded = (MutableState) remember(c, () -> state(false));
        MutableState pending = (MutableState) remember(c, () -> state(null));
        MutableState anchorType = (MutableState) remember(c, () -> state(null));
        FocusRequester focus = (FocusRequester) remember(c, FocusRequester::new);
        // Lets the anchor field open or close the menu by writing to expanded.
        Function1 onExpandedChange = value -> {
            expanded.setValue(value);
            return Unit.INSTANCE;
        };
        T.q0_2 box = new T.q0_2(focus, (Boolean) expanded.getValue(), null, null, label, null, anchorType, onExpandedChange);
        // Unlike the remembered states above, options is wrapped in a new state on each
        // composition.
        DropdownMenuContent content = new DropdownMenuContent(shown, expanded, pending, label, state(options), onSelected);
        // The column's only child is the menu content, drawn with box as its anchor field.
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (column, k, ch) -> content.invoke(box, k, 0), c, 0, 0);
        // endRestartGroup returns null when nothing read here can invalidate the group. Otherwise
        // Compose gets a block, built from this call's arguments, to run when it recomposes.
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ExecAction(label, selected, options, onSelected, changed));
        }
    }

    /**
     * With structural equality, setting a value equal to the current one does not trigger
     * recomposition.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Returns the slot's remembered value. It computes and stores the value only when the slot is
     * still empty, that is, on the first composition.
     */
    private static Object remember(Composer composer, Supplier<Object> make) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = make.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
