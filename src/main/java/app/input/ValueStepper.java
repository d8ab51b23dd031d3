/*
 * Lays out a vertically centered row: a down-arrow button that runs less, the text, and an
 * up-arrow button that runs more. The single enabled flag governs both buttons at once. The method
 * registers a restart lambda built from its own arguments, so Compose can recompose this row
 * alone.
 */
package app.input;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.functions.ComposableAction;
import app.functions.ButtonIcons;
import app.functions2.Producer;
import app.material.TextLabel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** A value between a down button (less) and an up button (more). */
public final class ValueStepper {
    public static void show(Producer less, Producer more, String text, boolean enabled, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1400458339);
        // less and more are cast to Function0 when the content composes, so each Producer passed
        // in must also be a Function0.
        Function3 content = (row, k, ch) -> {
            IconButtonKt.IconButton((Function0) less, null, enabled, null, null, (Function2) ButtonIcons.down, (Composer) k, 0, 26);
            TextLabel.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) k, 0, 0, 131070);
            IconButtonKt.IconButton((Function0) more, null, enabled, null, null, (Function2) ButtonIcons.up, (Composer) k, 0, 26);
            return Unit.INSTANCE;
        };
        // Modifier.Companion is fixed here, so callers cannot size or pad the row.
        RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3) content, c, 0, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart carries the same less, more, text and enabled, so a rerun draws the same
            // row.
            scope.updateScope((Function2) new ComposableAction(less, more, text, enabled, changed));
        }
    }
}
