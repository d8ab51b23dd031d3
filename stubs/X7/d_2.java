// Stand-in for kotlin.ranges.IntRange (kotlin-stdlib) in its IntProgression constructor form.
package X7;

public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
