// Stand-in for media3-exoplayer SlidingPercentile's sample (private there).
package scoring;

public final class Score {
    public final int index;
    public final float value;

    public Score(int index, float value) {
        this.index = index;
        this.value = value;
    }
}
