// The app's own composables under a merged host's name: a labelled entry button and rows of
// paired buttons.
package com.google.android.gms.internal.measurement;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.functions.ComposableAction;
import app.functions.ComposableInvoker;
import app.functions.PairedButtonsComposable;
import app.functions2.Transformer;
import app.material.TextLabel;
import app.widgets.ContentSlot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ButtonRows {
    /** The slot's label as a button; a tap hands the slot to content. */
    public static void entryButton(int changed, Transformer content, Composer composer, ContentSlot slot, Modifier modifier, boolean enabled) {
        Composer c = composer.startRestartGroup(-1045262571);
        Function0 tap = () -> content.transform(slot);
        Function3 label = (row, k, ch) -> {
            TextLabel.render(slot.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) k, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        ButtonKt.TextButton((Function0) tap, modifier, enabled, null, null, null, null, null, null, (Function3) label, c, 0, 504);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposableAction(changed, content, slot, modifier, enabled));
        }
    }

    /** Back and forward buttons, their actions to first. */
    public static void backForwardRow(Transformer first, Transformer second, Modifier modifier, Composer composer, int changed, int defaults) {
        row(-1045262540, 2, first, second, modifier, composer, changed, defaults);
    }

    /** Down and up buttons, their actions to first. */
    public static void downUpRow(Transformer first, Transformer second, Modifier modifier, Composer composer, int changed, int defaults) {
        row(-1045262509, 1, first, second, modifier, composer, changed, defaults);
    }

    /** A close button, its action to first. */
    public static void closeRow(Transformer first, Transformer second, Modifier modifier, Composer composer, int changed, int defaults) {
        row(-1045262478, 0, first, second, modifier, composer, changed, defaults);
    }

    private static void row(int key, int buttons, Transformer first, Transformer second, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(key);
        PairedButtonsComposable paired = new PairedButtonsComposable(buttons, first);
        Function3 content = (row, k, ch) -> paired.combine(k, 0);
        RowKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3) content, c, 0, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // ComposableInvoker's kind 0 calls closeRow, 1 downUpRow and any other backForwardRow.
            scope.updateScope((Function2) new ComposableInvoker(first, second, modifier, changed, defaults, buttons == 0 ? 0 : buttons == 1 ? 1 : 2));
        }
    }
}
