// Stand-in for media3-common's Cue.Builder: e = line, f = line type, a = build.
package q2;

public final class a_2 {
    public float e;
    public int f;

    public b_2 a() {
        b_2 cue = new b_2();
        cue.e = e;
        return cue;
    }
}
