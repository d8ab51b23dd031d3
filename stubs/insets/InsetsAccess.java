// Stand-in for compose-foundation's WindowInsetsHolder.Companion.current(): the holder of the view
// being composed.
package insets;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;


public final class InsetsAccess {
    public static InsetsHolder current(Composer composer) {
        return new InsetsHolder(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
