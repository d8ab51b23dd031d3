// Stand-in for compose-material3's ColorSchemeKt: a is the colour-scheme local as the code reads it,
// a T.V_2, which the screen frame (B1.a) provides from MaterialTheme's colour scheme.
package T;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class X_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
