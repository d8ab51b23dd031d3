// Stand-in for compose-foundation's CornerBasedShape: copy is copy$default: the corners a mask bit
// names (1 top start, 2 top end) are kept from the shape, the bottom ones set.
package shapes;

import androidx.compose.foundation.shape.CornerBasedShape;

import graphics.UiShape;

public final class CornerShape extends UiShape {
    public CornerShape(CornerBasedShape shape) {
        super(shape);
    }

    public static CornerShape copy(CornerShape shape, Object topStart, CornerSize bottomEnd, CornerSize bottomStart, int mask) {
        CornerBasedShape corners = (CornerBasedShape) shape.shape;
        return new CornerShape(corners.copy((mask & 1) != 0 ? corners.getTopStart() : null,
                (mask & 2) != 0 ? corners.getTopEnd() : null, bottomEnd.size, bottomStart.size));
    }
}
