// Stand-in for compose-ui-graphics statics: color(argb) is Color(Long), RECTANGLE RectangleShape.
package graphics;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class GraphicsDefaults {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
