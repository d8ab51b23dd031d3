// Stand-in for compose-foundation's WindowInsetsHolder (the window's insets, one holder per view):
// holders is its view map (read through its synthetic accessor); primaryInsets are the navigation bars, secondaryInsets the display cutout.
package insets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap holders;
    static {
        try {
            holders = (WeakHashMap) WindowInsetsHolder.class.getMethod("access$getViewMap$cp").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final WindowInsets primaryInsets;
    public final WindowInsets secondaryInsets;

    public InsetsHolder(WindowInsetsHolder holder) {
        primaryInsets = holder.getNavigationBars();
        secondaryInsets = holder.getDisplayCutout();
    }
}
