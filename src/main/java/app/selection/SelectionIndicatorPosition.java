/*
 * Immutable value holding where a selection indicator sits (x, y) plus its pip offset and
 * PipPosition, with value-based equals, hashCode and toString.
 */
package app.selection;

import common.Helpers;

public final class SelectionIndicatorPosition {
    public final float x;
    public final float y;
    public final float pipOffset;
    public final PipPosition pipPosition;

    public SelectionIndicatorPosition(float x, float y, float pipOffset, PipPosition pipPosition) {
        this.x = x;
        this.y = y;
        this.pipOffset = pipOffset;
        this.pipPosition = pipPosition;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionIndicatorPosition)) {
            return false;
        }
        SelectionIndicatorPosition that = (SelectionIndicatorPosition) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, so two positions
        // differing only in the sign of zero are not equal.
        if (Float.compare(this.x, that.x) != 0 || Float.compare(this.y, that.y) != 0 || Float.compare(this.pipOffset, that.pipOffset) != 0 || this.pipPosition != that.pipPosition) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // pipPosition is dereferenced, so a null pipPosition makes hashCode throw, while equals
        // accepts it.
        return (this.pipPosition.hashCode() + Helpers.hashFloat(Helpers.hashFloat(Float.floatToIntBits(this.x) * 31, this.y, 31), this.pipOffset, 31));
    }

    public String toString() {
        return "SelectionIndicatorPosition(x=" + this.x + ", y=" + this.y + ", pipOffset=" + this.pipOffset + ", pipPosition=" + this.pipPosition + ')';
    }
}
