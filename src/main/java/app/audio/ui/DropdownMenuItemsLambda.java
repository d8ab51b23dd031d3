/*
 * Draws the menu's items inside a Compose menu scope by reading the options state and, for each
 * element, building two lambdas: a label that draws the element's string form with the composer it
 * receives, and a click action. Both lambdas go to Material3 DropdownMenuItem with the outer
 * composer. The click action changes only the two MutableStates passed in and calls the callback,
 * so the owner of those states decides what the closed menu shows.
 */
package app.audio.ui;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.material.TextLabel;

/** The dropdown's menu: an item per option; a tap shows it as the selection, hands it on and closes the menu. */
public final class DropdownMenuItemsLambda implements Function3<Object, Object, Object, Object> {
    public final State options;
    public final Function1 onOptionSelected;
    public final MutableState selected;
    public final MutableState expanded;

    public DropdownMenuItemsLambda(State options, Function1 onOptionSelected, MutableState selected, MutableState expanded) {
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.selected = selected;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object column, Object composer, Object changed) {
        // options is read during composition on each call, so a changed list redraws with the new
        // items; an empty list draws no items at all.
        for (Object option : (List<?>) options.getValue()) {
            // String.valueOf turns a null option into the text "null" instead of throwing.
            String text = String.valueOf(option);
            Function2 label = (k, c) -> {
                TextLabel.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) k, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            Function0 pick = () -> {
                selected.setValue(new X0.z_2(text));
                // The callback gets the raw option, not its text, so callers receive the element
                // type they supplied.
                onOptionSelected.invoke(option);
                expanded.setValue(false);
                return Unit.INSTANCE;
            };
            AndroidMenu_androidKt.DropdownMenuItem((Function2) label, (Function0) pick, null, null, null, false, null, null, null, (Composer) composer, 0, 508);
        }
        return Unit.INSTANCE;
    }
}
