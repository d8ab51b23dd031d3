/*
 * Checks that SelectionIndicatorPosition equality and hash codes treat its float fields as
 * Float.equals does, so NaN matches NaN while 0f and -0f differ, and that the pip position also
 * takes part in equality.
 */
package app.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SelectionIndicatorPositionTest {
    @Test
    public void positionsCompareFloatsBitwiseAndHashLikeEqual() {
        SelectionIndicatorPosition nan = new SelectionIndicatorPosition(Float.NaN, 2f, 3f, PipPosition.TOP);
        assertEquals(nan, new SelectionIndicatorPosition(Float.NaN, 2f, 3f, PipPosition.TOP));
        assertEquals(nan.hashCode(), new SelectionIndicatorPosition(Float.NaN, 2f, 3f, PipPosition.TOP).hashCode());
        // 0f and -0f are == as floats but have different bit patterns, so a plain == comparison
        // would make these two equal.
        assertNotEquals(new SelectionIndicatorPosition(0f, 2f, 3f, PipPosition.TOP),
                new SelectionIndicatorPosition(-0f, 2f, 3f, PipPosition.TOP));
        assertNotEquals(nan, new SelectionIndicatorPosition(Float.NaN, 2f, 3f, PipPosition.BOTTOM));
        // Only the third float differs here, so the hash must include that field.
        assertNotEquals(nan.hashCode(), new SelectionIndicatorPosition(Float.NaN, 2f, 4f, PipPosition.TOP).hashCode());
    }
}
