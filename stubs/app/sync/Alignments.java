// Stand-in for compose-ui's Alignment.Companion under an invented name: HORIZONTAL is Start.
package app.sync;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment.Horizontal HORIZONTAL = Alignment.Companion.getStart();
}
