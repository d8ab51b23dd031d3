// Stand-in for compose-foundation-layout's ColumnKt: columnPolicy is columnMeasurePolicy.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;


public final class StackLayouts {
    public static StackPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new StackPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
