// Stand-in for part of kotlin.text.StringsKt (kotlin-stdlib).
package a8;

import kotlin.text.StringsKt;

public final class p_2 {
    // toIntOrNull()
    public static Integer V(String text) {
        return StringsKt.toIntOrNull(text);
    }

    // startsWith(prefix, ignoreCase)
    public static boolean U(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
