// Stand-in for R8 outline hosts: A is media3-extractor's outline of
// trackOutput.format(builder.build()) (shell); v(builder, value, tail) appends both and returns the
// string.
package B0;

public final class b_2 {
    public static void A(o2.p_2 builder, O2.H_2 trackOutput) {
    }

    public static String v(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
