// Stand-in for compose-ui-graphics' Shape under the code's name: it holds the real Shape.
package graphics;

import androidx.compose.ui.graphics.Shape;

public class UiShape {
    public final Shape shape;

    public UiShape(Shape shape) {
        this.shape = shape;
    }
}
