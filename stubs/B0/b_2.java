// Stand-in for an R8 outline host: v(builder, value, tail) appends both and returns the string.
package B0;

public final class b_2 {
    public static String v(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
