// The app's own composable for the error state.
package b5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.functions.ParamDispatch;
import app.material.TextLabel;
import kotlin.jvm.functions.Function1;

public final class ErrorMessage {
    /** An error: its message. */
    public static void render(app.state2.Error error, Function1 onEvent, Modifier modifier, Composer composer, int changed, int defaults) {
        // The restart group opened here has to be closed by endRestartGroup before returning, and
        // the key tells this call site's group apart from others.
        Composer c = composer.startRestartGroup(-2024399514);
        TextLabel.render(Ea.d_2.v(error.messageResource, c), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131068);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // A non-null scope keeps a restart lambda built from the same arguments with kind 0,
            // so recomposition can call this again on its own.
            scope.updateScope((kotlin.jvm.functions.Function2) new ParamDispatch(error, onEvent, modifier, changed, defaults, 0));
        }
    }
}
