// Stand-in for compose-foundation's PaddingValues, the parameter of a sheet or scaffold's content.
package insets;

import androidx.compose.foundation.layout.PaddingValues;

public final class ContentPadding {
    public final PaddingValues padding;

    public ContentPadding(PaddingValues padding) {
        this.padding = padding;
    }
}
