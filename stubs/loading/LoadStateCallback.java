// The EmojiCompat init callback that marks the emoji font as loaded.
package loading;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

public final class LoadStateCallback extends EmojiCompat.InitCallback {
    public final MutableState state;
    public final Object owner;

    public LoadStateCallback(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
