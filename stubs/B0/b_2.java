// Stand-in for an R8 outline host: A is media3-extractor's outline of
// trackOutput.format(builder.build()) (shell).
package B0;

import androidx.media3.extractor.TrackOutput;

public final class b_2 {
    public static void A(o2.p_2 builder, TrackOutput trackOutput) {
    }
}
