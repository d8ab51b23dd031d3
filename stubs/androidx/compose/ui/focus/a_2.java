// Stand-in for compose-ui's FocusRequesterModifierKt (a = focusRequester on Modifier) and
// FocusChangedModifierKt (b = onFocusChanged), merged under one name.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static i0.r_2 a(FocusRequester requester) {
        return new H0.Z_2(FocusRequesterModifierKt.focusRequester(Modifier.Companion, requester));
    }

    public static i0.r_2 b(Modifier modifier, Function1 onFocusChanged) {
        return i0.r_2.wrap(FocusChangedModifierKt.onFocusChanged(modifier, (Function1) onFocusChanged));
    }
}
