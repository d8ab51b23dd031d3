// Stand-in for emoji2-views-helper's EmojiEditTextHelper.HelperInternal19 (emoji2-views-helper is not in the build).
package binding;

import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextBinding {
    public EditText editText;
    public TextWatcher textWatcher;
}
