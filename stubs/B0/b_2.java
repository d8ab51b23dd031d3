// Stand-in for an R8 outline host: A is media3-extractor's outline of
// trackOutput.format(builder.build()) (shell).
package B0;

public final class b_2 {
    public static void A(o2.p_2 builder, O2.H_2 trackOutput) {
    }
}
