// Stand-in for compose-material3's ColorSchemeKt: a is the colour-scheme local as the code reads it,
// a T.V_2, which the screen frame (DownloadScreens.screen) provides from MaterialTheme's colour scheme; c is
// fromToken and d the composable ColorSchemeKeyTokens.value, the token given as its enum ordinal + 1
// (the code's unboxed form).
package T;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class X_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    public static long c(V_2 scheme, int token) {
        return ColorSchemeKt.fromToken(scheme.scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }

    public static long d(int token, Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token - 1], composer, 0);
    }
}
