// The app's own composable: a state shown as its message.
package i6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.functions.ParamDispatch;
import app.material.TextLabel;
import app.state2.Content;
import kotlin.jvm.functions.Function1;

public final class ContentScreen {
    /**
     * Shows the message resource of content as one text label inside a restart group, so that
     * Compose can run this call again by itself.
     */
    public static void content(Content content, Function1 onEvent, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(1741216746);
        TextLabel.render(Ea.d_2.v(content.messageResource, c), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131068);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The ParamDispatch holds every argument of this call, so when the scope is recomposed
            // it runs again with the same content, callback, modifier and flags.
            scope.updateScope((kotlin.jvm.functions.Function2) new ParamDispatch(content, onEvent, modifier, changed, defaults, 2));
        }
    }
}
