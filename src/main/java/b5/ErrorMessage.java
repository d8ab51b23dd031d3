// The app's own composable for the error state.
package b5;

import androidx.compose.runtime.ScopeUpdateScope;

import app.functions.ParamDispatch;

public final class ErrorMessage {
    /** An error: its message. */
    public static void render(app.state2.Error error, R7.d_2 onEvent, i0.r_2 modifier, W.o_2 composer, int changed, int defaults) {
        W.o_2 c = new W.o_2(composer.a.startRestartGroup(-2024399514));
        T.C1_2.b(Ea.d_2.v(error.messageResource, c), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131068);
        ScopeUpdateScope scope = c.a.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ParamDispatch(error, onEvent, modifier, changed, defaults, 0));
        }
    }
}
