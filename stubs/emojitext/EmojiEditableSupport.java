// Stand-in for emoji2-views-helper's EmojiEditableFactory (emoji2-views-helper is not in the build).
package emojitext;

import android.text.Editable;

public final class EmojiEditableSupport extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiEditableSupport instance;
    public static Class changeWatcherClass;
}
