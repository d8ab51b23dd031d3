// Stand-in for compose-ui-text's TextFieldValue under the name the code gives it: the real value.
package X0;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class z_2 {
    // TextFieldValue(text) with its default selection and composition; javac does not see the
    // constructors that take the selection as a long (an inline class).
    private static final Constructor<TextFieldValue> OF_TEXT;

    static {
        try {
            OF_TEXT = TextFieldValue.class.getConstructor(String.class, long.class, TextRange.class, int.class, DefaultConstructorMarker.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public final TextFieldValue value;

    public z_2(TextFieldValue value) {
        this.value = value;
    }

    public z_2(String text) {
        this(make(text));
    }

    private static TextFieldValue make(String text) {
        try {
            return OF_TEXT.newInstance(text, 0L, null, 6, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
