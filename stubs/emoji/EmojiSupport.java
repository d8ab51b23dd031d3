// Stand-in for emoji2's EmojiCompat (emoji2 is not in the build): load state 1 = LOAD_STATE_SUCCEEDED.
package emoji;

import java.util.ArrayList;

import loading.LoadStateCallback;

public final class EmojiSupport {
    private static final EmojiSupport INSTANCE = new EmojiSupport();
    public final ArrayList<LoadStateCallback> callbacks = new ArrayList<>();
    public int loadState;

    public static EmojiSupport get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return loadState;
    }

    public void registerInitCallback(LoadStateCallback callback) {
        callbacks.add(callback);
    }
}
