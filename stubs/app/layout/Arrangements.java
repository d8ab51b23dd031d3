// Stand-in for compose-foundation-layout's Arrangement under an invented name: VERTICAL is Top.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Vertical VERTICAL = Arrangement.INSTANCE.getTop();
}
