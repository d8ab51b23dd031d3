// Stand-in for kotlin.ranges.IntProgression (kotlin-stdlib): iterator() gives a c_2.
package X7;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

public class b_2 implements Iterable<Integer> {
    private final IntProgression progression;

    public b_2(int first, int last, int step) {
        progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(progression.iterator());
    }
}
