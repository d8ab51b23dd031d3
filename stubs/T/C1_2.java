// Stand-in for compose-material3's TextKt: b is Text(String, ...) (JVM name Text--4IGK_g).
package T;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class C1_2 {
    private static final Method TEXT = Mangled.find(TextKt.class, "Text--4IGK_g", String.class);

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        Mangled.call(TEXT, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
