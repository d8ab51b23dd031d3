// Stand-in for compose-foundation's TextSelectionColors under the name the code gives it.
package O;

import androidx.compose.foundation.text.selection.TextSelectionColors;

public final class c0_2 {
    public final TextSelectionColors colors;

    public c0_2(TextSelectionColors colors) {
        this.colors = colors;
    }
}
