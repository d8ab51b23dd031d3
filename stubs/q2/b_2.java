// Stand-in for media3-common's Cue: e = line, a = buildUpon.
package q2;

public final class b_2 {
    public float e;

    public a_2 a() {
        a_2 builder = new a_2();
        builder.e = e;
        return builder;
    }
}
