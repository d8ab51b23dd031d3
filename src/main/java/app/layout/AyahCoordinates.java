/*
 * Holds one page's ayah coordinate map, paired with its page number, as an immutable value. equals
 * and hashCode use only the page and the map's entries, so two instances with the same page and
 * equal entries are interchangeable as map keys.
 */
package app.layout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AyahCoordinates {
    public final int page;
    public final HashMap ayahCoordinates;

    public AyahCoordinates(int page, HashMap ayahCoordinates) {
        this.page = page;
        this.ayahCoordinates = ayahCoordinates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AyahCoordinates)) return false;
        AyahCoordinates that = (AyahCoordinates) other;
        if (this.page != that.page) return false;
        // HashMap equality compares entries without regard to insertion order.
        if (!this.ayahCoordinates.equals(that.ayahCoordinates)) return false;
        // glyph coordinates are always null
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.page;
        result = (result * 31) + (this.ayahCoordinates.hashCode());
        // The extra multiply by 31 folds in a zero third term. For example, page 3 with an empty
        // map gives (3*31+0)*31 = 2883.
        result = result * 31;
        return result;
    }

    @Override
    public final String toString() {
        return "AyahCoordinates(page=" + this.page + ", ayahCoordinates=" + this.ayahCoordinates + ", glyphCoordinates=null)";
    }
}
