// Stand-in for Compose's CanvasDrawScope.DrawParams: a density, b layout direction, c canvas, d size.
package r0;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class a_2 {
    public Density a;
    public LayoutDirection b;
    public Canvas c;
    public long d;
}
