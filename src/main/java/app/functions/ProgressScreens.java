/*
 * Draws a progress screen as a column: a heading composable above a linear bar filled to the
 * progress fraction. primaryProgress and secondaryProgress both build the heading from their
 * message resource and then delegate to progress. Each method opens a restart group and registers
 * a restart lambda built from its arguments. The bar's function is looked up once, when the class
 * loads, by its name with a float parameter.
 */
package app.functions;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.material.TextLabel;
import app.runtime.Mangled;
import app.state2.PrimaryProgress;
import app.state2.Progress;
import app.state2.SecondaryProgress;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The progress states: what is running (spec, or the message) over a bar of its fraction. */
public final class ProgressScreens {
    private static final Method BAR = Mangled.find(ProgressIndicatorKt.class, "LinearProgressIndicator-_5eSR-E", float.class);

    public static void progress(Progress progress, Function1 onEvent, Modifier modifier, e0.c_2 spec, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1145362311);
        ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, k, ch) -> {
            // The heading composes first, so it sits above the bar; the column arranges from the
            // top and aligns to the start.
            spec.invoke(k, 0);
            // The fraction is read while the column's content composes. For example, a fraction of
            // 0.25 fills a quarter of the bar.
            Mangled.call(BAR, progress.getFraction(), Modifier.Companion, 0L, 0L, 0, (Composer) k, 0, 30);
            return Unit.INSTANCE;
        }, c, 0, 0);
        // A null scope means Compose has nothing to restart here. Otherwise the lambda lets it
        // rerun this call alone.
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ExecAction(progress, onEvent, modifier, spec, changed));
        }
    }

    public static void primaryProgress(PrimaryProgress progress, Function1 onEvent, Function1 onOther, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(683180201);
        // The heading is built inside this group, and progress gets this group's composer with
        // change flags 0.
        progress(progress, onEvent, modifier, message(progress.messageResource, c), c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // This differs from secondaryProgress's restart only in its final argument: 0 here, 1
            // there.
            scope.updateScope((kotlin.jvm.functions.Function2) new ExecDispatch(progress, onEvent, onOther, modifier, changed, defaults, 0));
        }
    }

    public static void secondaryProgress(SecondaryProgress progress, Function1 onEvent, Function1 onOther, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1509318243);
        progress(progress, onEvent, modifier, message(progress.messageResource, c), c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ExecDispatch(progress, onEvent, onOther, modifier, changed, defaults, 1));
        }
    }

    /**
     * The string is resolved from messageResource inside the lambda, on the composer the lambda is
     * given rather than the one passed here.
     */
    private static e0.c_2 message(int messageResource, Composer composer) {
        return e0.h.e(-1292826190, (Function2) (k, ch) -> {
            TextLabel.render(Ea.d_2.v(messageResource, (Composer) k), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) k, 0, 0, 131070);
            return Unit.INSTANCE;
        }, composer);
    }
}
