// Stand-in for media3-extractor's WebvttCueInfo: a = cue, b = start and c = end time (us).
package u3;

public final class c_2 {
    public q2.b_2 a;
    public long b;
    public long c;
}
