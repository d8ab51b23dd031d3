// Stand-in for appcompat's DrawableWrapperCompat (DrawableWrapper in appcompat 1.2.0).
package graphics;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

public class ForwardingDrawable extends DrawableWrapper {
    public ForwardingDrawable(Drawable drawable) {
        super(drawable);
    }
}
