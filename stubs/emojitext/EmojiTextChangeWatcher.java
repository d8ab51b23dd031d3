// Stand-in for emoji2-views-helper's EmojiTextWatcher (emoji2-views-helper is not in the
// build); it changes nothing.
package emojitext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextChangeWatcher implements TextWatcher {
    public final EditText editText;

    public EmojiTextChangeWatcher(EditText editText) {
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
