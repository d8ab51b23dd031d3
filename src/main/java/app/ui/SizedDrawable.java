/*
 * Wraps a drawable and reports the width and height given at construction as its intrinsic size,
 * instead of the wrapped drawable's own size. Other calls go to the wrapped drawable through
 * DrawableWrapper.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

public final class SizedDrawable extends DrawableWrapper {
    public final int height;
    public final int width;

    public SizedDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }
}
