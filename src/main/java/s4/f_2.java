// The app's own composable under a merged host's name: a labelled choice among options.
package s4;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.functions.ExecAction;
import app.runtime.Mangled;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class f_2 {
    private static final Method CLICKABLE = Mangled.find(ClickableKt.class, "clickable-XHw0xAI$default", null);

    /** label with the selected option, then each option; a tap hands that option to onSelected. */
    public static void a(String label, String selected, ArrayList options, R7.d_2 onSelected, W.o_2 composer, int changed) {
        W.o_2 c = new W.o_2(composer.a.startRestartGroup(-1557383090));
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (kotlin.jvm.functions.Function3) (R7.g_2) (scope, k, ch) -> {
            W.o_2 column = (W.o_2) k;
            T.C1_2.b(label + ": " + selected, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131070);
            for (Object option : options) {
                R7.a_2 tap = () -> onSelected.a(option);
                Modifier row = (Modifier) Mangled.call(CLICKABLE, Modifier.Companion, false, null, null, tap, 7, null);
                T.C1_2.b(String.valueOf(option), row, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131068);
            }
            return F7.n_2.a;
        }, c.a, 0, 0);
        ScopeUpdateScope scope = c.a.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ExecAction(label, selected, options, onSelected, changed));
        }
    }
}
