// Stand-in for compose-foundation's WindowInsetsHolder.Companion.current(): the holder of the view
// being composed.
package insets;

import androidx.compose.foundation.layout.WindowInsetsHolder;

import composition.UiComposer;

public final class InsetsAccess {
    public static InsetsHolder current(UiComposer composer) {
        return new InsetsHolder(WindowInsetsHolder.Companion.current(W.o_2.out(composer), 0));
    }
}
