// Stand-in for kotlin's StringsKt.substringAfterLast (kotlin-stdlib).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String substringAfterLast(String value, String delimiter) {
        return StringsKt.substringAfterLast(value, delimiter, value);
    }
}
