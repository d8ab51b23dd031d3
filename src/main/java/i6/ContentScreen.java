// The app's own composable: a state shown as its message.
package i6;

import androidx.compose.runtime.ScopeUpdateScope;

import app.functions.ParamDispatch;
import app.state2.Content;

public final class ContentScreen {
    public static void content(Content content, R7.d_2 onEvent, i0.r_2 modifier, W.o_2 composer, int changed, int defaults) {
        W.o_2 c = new W.o_2(composer.a.startRestartGroup(1741216746));
        T.C1_2.b(Ea.d_2.v(content.messageResource, c), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131068);
        ScopeUpdateScope scope = c.a.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ParamDispatch(content, onEvent, modifier, changed, defaults, 2));
        }
    }
}
