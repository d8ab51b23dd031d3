/*
 * Groups one page's layout data: the page's bounding rectangle, its sura header locations and its
 * ayah marker locations. Equality and hashing cover all four fields, so the two lists are compared
 * element by element in order.
 */
package app.layout;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

import java.util.ArrayList;

public final class PageCoordinates {
    public final int page;
    public final RectF pageBounds;
    public final ArrayList suraHeaders;
    public final ArrayList ayahMarkers;

    public PageCoordinates(int page, RectF pageBounds, ArrayList suraHeaders, ArrayList ayahMarkers) {
        // Only pageBounds is null-checked here. equals and hashCode dereference both lists, so
        // callers must also pass non-null lists.
        Intrinsics.checkNotNullParameter(pageBounds, "pageBounds");
        this.page = page;
        this.pageBounds = pageBounds;
        this.suraHeaders = suraHeaders;
        this.ayahMarkers = ayahMarkers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageCoordinates)) return false;
        PageCoordinates that = (PageCoordinates) other;
        if (this.page != that.page) return false;
        // RectF equality compares the four edge coordinates, and areEqual also accepts two nulls.
        if (!Intrinsics.areEqual(this.pageBounds, that.pageBounds)) return false;
        if (!this.suraHeaders.equals(that.suraHeaders)) return false;
        if (!this.ayahMarkers.equals(that.ayahMarkers)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.page;
        result = (result * 31) + this.pageBounds.hashCode();
        result = (result * 31) + this.suraHeaders.hashCode();
        result = (result * 31) + this.ayahMarkers.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PageCoordinates(page=" + this.page + ", pageBounds=" + this.pageBounds + ", suraHeaders=" + this.suraHeaders + ", ayahMarkers=" + this.ayahMarkers + ")";
    }
}
