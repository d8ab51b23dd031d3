/*
 * Builds its icon content, its next-item action and its cancel action afresh on every composition
 * from the current arguments. It then lays them out in a vertically centered row under the
 * caller's modifier. A restart lambda built from all the arguments lets Compose rerun this call
 * alone.
 */
package app.pickers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.functions.ButtonIcons;
import app.functions.DelegatingComposable;
import app.functions.NextItemAction;
import app.functions2.Producer;
import app.functions2.Transformer;
import app.material.IconView;
import app.material.TextLabel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * A value among items: its icon as a button that moves to the next item (after the last, the
 * first), the value of the total, and a close button that hands the value to onCancel.
 */
public final class ValuePicker {
    public static void render(ImageVector icon, List items, Number current, Number total, Transformer onSelect, Modifier modifier, Transformer onCancel, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-2137512937);
        // Wraps icon as the button's content, keyed one above this group's key.
        e0.c_2 image = new e0.c_2(-2137512936, (Function2) (k, ch) -> {
            IconView.render(icon, null, null, 0L, (Composer) k, 0, 12);
            return Unit.INSTANCE;
        }, false);
        // Built from items, current and onSelect at this composition, so a tap acts on the values
        // last composed.
        Producer next = new NextItemAction(items, current, onSelect, 0);
        // current is captured as passed in, so onCancel gets the same value that the text shows.
        Producer cancel = () -> onCancel.transform(current);
        Function3 content = (row, k, ch) -> {
            IconButtonKt.IconButton((Function0) next, null, false, null, null, (Function2) image, (Composer) k, 0, 30);
            // Both numbers print through their toString. For example, current 3 and total 10 give
            // "3 / 10", while a Double current of 3.0 shows as "3.0 / 10".
            TextLabel.render(current + " / " + total, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) k, 0, 0, 131070);
            IconButtonKt.IconButton((Function0) cancel, null, false, null, null, (Function2) ButtonIcons.close, (Composer) k, 0, 30);
            return Unit.INSTANCE;
        };
        RowKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3) content, c, 0, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart gets all eight arguments, so a rerun rebuilds the actions from the same
            // values.
            scope.updateScope((Function2) new DelegatingComposable(icon, items, current, total, onSelect, modifier, onCancel, changed));
        }
    }
}
