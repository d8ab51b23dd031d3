/*
 * Records which line on which page occupies a rectangle.
 */
package app.layout;

import android.graphics.RectF;

public final class LineBounds {
    public final int line;
    public final int page;
    public final RectF bounds;
    public LineBounds(RectF rectF, int line, int page) {
        this.line = line;
        this.page = page;
        bounds = rectF;
    }
    /**
     * Returns a fresh copy each call, so editing the result leaves the stored rectangle unchanged.
     */
    public final RectF getBounds() {
        return new RectF(bounds);
    }
}
