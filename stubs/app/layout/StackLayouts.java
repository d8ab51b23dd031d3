// Stand-in for compose-foundation-layout's ColumnKt: columnPolicy is columnMeasurePolicy.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

import app.runtime.UiComposer;

public final class StackLayouts {
    public static StackPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, UiComposer composer, int changed) {
        return new StackPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, W.o_2.out(composer), changed));
    }
}
