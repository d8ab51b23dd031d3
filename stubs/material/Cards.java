// Stand-in for material3's Card(modifier, shape, colors, elevation, border, content); null colors,
// elevation and border take Card's defaults.
package material;

import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import graphics.UiShape;

public final class Cards {
    public static void card(Modifier modifier, UiShape shape, Object colors, Object elevation, Object border,
            e0.c_2 content, Composer composer, int changed) {
        // Default mask: colors (4), elevation (8) and border (16).
        CardKt.Card(modifier, shape.shape, null, null, null, (kotlin.jvm.functions.Function3) content, composer, changed, 28);
    }
}
