// Stand-in for compose-foundation's ColumnScope, the receiver of a Card's content.
package insets;

import androidx.compose.foundation.layout.ColumnScope;

public final class CardScope {
    public final ColumnScope scope;

    public CardScope(ColumnScope scope) {
        this.scope = scope;
    }
}
