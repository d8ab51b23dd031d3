/*
 * Replaces a windowed cursor's window with a new unnamed CursorWindow of the given size in bytes,
 * throwing if the cursor is null.
 */
package cursor;

import android.database.AbstractWindowedCursor;
import android.database.CursorWindow;

import kotlin.jvm.internal.Intrinsics;

public abstract class CursorWindowKt {
    public static final void setCursorWindow(AbstractWindowedCursor abstractWindowedCursor, long windowSize) {
        Intrinsics.checkNotNullParameter(abstractWindowedCursor, "<this>");
        abstractWindowedCursor.setWindow(new CursorWindow(null, windowSize));
    }
}
