// Stand-in for compose-foundation's UnionInsets: first.union(second).
package insets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

public final class UnionInsets {
    public final WindowInsets insets;

    public UnionInsets(WindowInsets first, WindowInsets second) {
        insets = WindowInsetsKt.union(first, second);
    }
}
