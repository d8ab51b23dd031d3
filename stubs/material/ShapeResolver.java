// Stand-in for material3's ShapeKeyTokens.value (the theme's shape for a token).
package material;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;


import graphics.UiShape;

import shapes.CornerShape;

public final class ShapeResolver {
    public static UiShape resolve(ShapeKeyTokens token, Composer composer) {
        Shape shape = ShapesKt.getValue(token, composer, 0);
        return shape instanceof CornerBasedShape ? new CornerShape((CornerBasedShape) shape) : new UiShape(shape);
    }
}
