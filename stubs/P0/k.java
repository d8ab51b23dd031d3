// Stand-in for compose-ui's SemanticsModifierKt: a is semantics(mergeDescendants, properties).
package P0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

public final class k {
    public static i0.r_2 a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return i0.r_2.wrap(SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
