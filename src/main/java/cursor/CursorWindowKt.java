package cursor;

import android.database.AbstractWindowedCursor;
import android.database.CursorWindow;

import checks.Checks;

public abstract class CursorWindowKt {
    /**
     * Replaces the cursor's window with one of the given size. The receiver is checked before it
     * is used.
     */
    public static final void setCursorWindow(AbstractWindowedCursor abstractWindowedCursor, long windowSize) {
        Checks.checkParameter(abstractWindowedCursor, "<this>");
        abstractWindowedCursor.setWindow(new CursorWindow(null, windowSize));
    }
}
