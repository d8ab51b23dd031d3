package app.pickers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;

import app.functions.ButtonIcons;
import app.functions.DelegatingComposable;
import app.functions.NextItemAction;
import app.functions2.Producer;
import app.functions2.Transformer;
import app.graphics.VectorImage;
import app.material.ActionButton;
import app.runtime.UiComposer;
import app.sync.UiModifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A value among items: its icon as a button that moves to the next item (after the last, the
 * first), the value of the total, and a close button that hands the value to onCancel.
 */
public final class ValuePicker {
    public static void render(VectorImage icon, List items, Number current, Number total, Transformer onSelect, UiModifier modifier, Transformer onCancel, UiComposer composer, int changed) {
        Composer c = W.o_2.out(composer).startRestartGroup(-2137512937);
        e0.c_2 image = new e0.c_2(-2137512936, (R7.f_2) (k, ch) -> {
            T.A0_2.b(icon.image, null, null, 0L, (W.o_2) k, 0, 12);
            return F7.n_2.a;
        }, false);
        Producer next = new NextItemAction(items, current, onSelect, 0);
        Producer cancel = () -> onCancel.transform(current);
        R7.g_2 content = (row, k, ch) -> {
            ActionButton.render(next, null, false, null, null, image, (W.o_2) k, 0, 30);
            T.C1_2.b(current + " / " + total, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (W.o_2) k, 0, 0, 131070);
            ActionButton.render(cancel, null, false, null, null, ButtonIcons.close, (W.o_2) k, 0, 30);
            return F7.n_2.a;
        };
        RowKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3) content, c, 0, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new DelegatingComposable(icon, items, current, total, onSelect, modifier, onCancel, changed));
        }
    }
}
