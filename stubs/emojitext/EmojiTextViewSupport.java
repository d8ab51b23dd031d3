// Stand-in for emoji2-views-helper's EmojiTextViewHelper (emoji2-views-helper is not in the build).
package emojitext;

import android.widget.TextView;

public final class EmojiTextViewSupport {
    public final TextView textView;

    public EmojiTextViewSupport(TextView textView) {
        this.textView = textView;
    }
}
