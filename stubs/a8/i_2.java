// Stand-in for part of kotlin.text.StringsKt (kotlin-stdlib).
package a8;

import kotlin.text.StringsKt;

public final class i_2 {
    // substringAfterLast(delimiter); without the delimiter the input comes back
    public static String s0(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    // substringAfter(delimiter)
    public static String q0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    // indexOf(other, startIndex, ignoreCase); mask is the Kotlin default-argument mask
    public static int d0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    // contains(other, ignoreCase)
    public static boolean W(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
