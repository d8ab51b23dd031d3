// Stand-in for a compose colour local under an invented name: LOCAL gives a TypeScale whose colour
// is unspecified (Color.Unspecified, 16) unless a screen provides one, so the text takes its default.
package app.material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypeScales {
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> new TypeScale(16L));
}
