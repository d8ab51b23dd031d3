/*
 * Draws a choice's label as text, made clickable through a call to Compose's clickable looked up
 * once at class load. A tap passes the choice to onChoose, and a restart lambda built from the
 * arguments lets Compose redraw it alone.
 */
package app.panels;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.functions.ComposableAction;
import app.functions2.Transformer;
import app.material.TextLabel;
import app.model.Choice;
import app.runtime.Mangled;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** A choice by its label; a tap, while enabled, hands it to onChoose. */
public final class OptionPanel {
    private static final Method CLICKABLE = Mangled.find(ClickableKt.class, "clickable-XHw0xAI$default", null);

    public static void render(Choice choice, boolean enabled, Transformer onChoose, Modifier modifier, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1329866443);
        // The same choice object is passed on every tap, and onChoose's result is dropped.
        Function0 tap = () -> onChoose.transform(choice);
        // The clickable part is chained onto the caller's modifier. With enabled false the label
        // still shows, but taps do nothing.
        Modifier clickable = (Modifier) Mangled.call(CLICKABLE, modifier, enabled, null, null, tap, 6, null);
        TextLabel.render(choice.label, clickable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131068);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposableAction(choice, enabled, onChoose, modifier, changed));
        }
    }
}
