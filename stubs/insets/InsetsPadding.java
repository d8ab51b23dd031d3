// Stand-in for compose-foundation's InsetsPaddingValues: insets.asPaddingValues(density).
package insets;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsKt;

import androidx.compose.ui.unit.Density;

public final class InsetsPadding {
    public final PaddingValues padding;

    public InsetsPadding(LimitedInsets insets, Density density) {
        padding = WindowInsetsKt.asPaddingValues(insets.insets, density);
    }
}
