// Stand-in for compose-material3's IconButton under an invented name.
package app.material;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.functions2.Producer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButton {
    public static void render(Producer onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, e0.c_2 content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton((Function0) onClick, modifier, enabled, null, null, (Function2) content, composer, changed, mask);
    }
}
