/*
 * Checks that SizedDrawable reports the width and height it was given as its intrinsic size while
 * passing setBounds on to the drawable it wraps.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SizedDrawableTest {
    @Test
    public void reportsItsOwnSizeAndForwardsBoundsToTheWrappedDrawable() {
        ColorDrawable color = new ColorDrawable(Color.RED);
        SizedDrawable sized = new SizedDrawable(color, 24, 12);
        // A ColorDrawable reports -1, meaning no intrinsic size, so the 24 and 12 below come from
        // the wrapper.
        assertEquals(-1, color.getIntrinsicWidth());
        assertEquals(24, sized.getIntrinsicWidth());
        assertEquals(12, sized.getIntrinsicHeight());
        sized.setBounds(0, 0, 24, 12);
        assertEquals(new Rect(0, 0, 24, 12), color.getBounds());
    }
}
