// Stand-in for compose-foundation's CornerBasedShape.copy$default, which Java cannot call: the
// corners a mask bit names (1 top start, 2 top end) are kept from the shape, the bottom ones set.
package shapes;

import androidx.compose.foundation.shape.CornerBasedShape;

public final class CornerShape {
    public static CornerBasedShape copy(CornerBasedShape shape, Object topStart, CornerSize bottomEnd, CornerSize bottomStart, int mask) {
        return shape.copy((mask & 1) != 0 ? shape.getTopStart() : null,
                (mask & 2) != 0 ? shape.getTopEnd() : null, bottomEnd.size, bottomStart.size);
    }
}
