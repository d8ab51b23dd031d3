/*
 * A composable lambda that draws its label string through TextLabel.render, using the composer it
 * is invoked with and passing render its own fixed change flags.
 */
package app.common;

import androidx.compose.runtime.Composer;

import app.material.TextLabel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text field's label (kind 1): its text. */
public final class TextFieldLabel implements Function2<Object, Object, Object> {
    public final String label;
    public final int kind;

    public TextFieldLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextLabel.render(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
