// Stand-in for an outline of the API-28 CursorWindow constructor.
package common;

import android.database.CursorWindow;

public final class WindowFactory {
    public static CursorWindow create(long windowSizeBytes) {
        return new CursorWindow(null, windowSizeBytes);
    }
}
