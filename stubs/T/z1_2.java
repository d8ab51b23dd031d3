// Stand-in for compose-material3's TextFieldKt: a is TextField(TextFieldValue, ...). The code's
// zero, false and null arguments stand for the defaults (the real enabled, readOnly, text style,
// lines, ...), its values come as X0.z_2 and its colours as T.o1_2.
package T;

import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class z1_2 {
    // Each argument from enabled on is a default, but for the label, the trailing icon and the colours.
    private static final int DEFAULTS = 0x3FFDB8;

    public static void a(X0.z_2 value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, e0.c_2 label, Object placeholder, Object leadingIcon, e0.c_2 trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, o1_2 colors, Composer composer, int changed, int changed1, int changed2) {
        Function1<Object, Object> edited = typed -> onValueChange.invoke(new X0.z_2((TextFieldValue) typed));
        TextFieldKt.TextField(value.value, (Function1) edited, modifier, true, false, null, (Function2) label, null, null, (Function2) trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null, null, colors.real(composer), composer, 0, 0, 0, DEFAULTS);
    }
}
