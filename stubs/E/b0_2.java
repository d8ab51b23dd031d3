// Stand-in for compose-foundation-layout's RowScope under the name the button contents take: the
// real scope a TextButton hands in, wrapped.
package E;

import androidx.compose.foundation.layout.RowScope;

public final class b0_2 {
    public final RowScope scope;

    public b0_2(RowScope scope) {
        this.scope = scope;
    }
}
