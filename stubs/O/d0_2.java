// Stand-in for compose-foundation's LocalTextSelectionColors as the code reads it (an O.c0_2): none
// is provided, so the text field takes the real local's colours (T.o1_2).
package O;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class d0_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
