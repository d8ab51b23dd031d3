// Stand-in for compose-ui-text's ImmutableBool, which is private to its EmojiCompatStatus.
package loading;

import androidx.compose.runtime.State;

public final class FixedFlagState implements State {
    public final boolean value;

    public FixedFlagState(boolean value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
