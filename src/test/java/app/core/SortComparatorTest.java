/*
 * sorted copies its arguments into a mutable list and sorts it with a SortComparator of the given
 * kind. Each assertion then fixes the expected order for that kind. Raw types let one helper take
 * entries, byte arrays, boxed integers and the small value classes alike.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import labels.WeightedLabel;
import org.junit.Test;
import ranges.Interval;
import selection.Candidate;
import stats.Tally;
import tracks.Frame;

/** SortComparator's kinds order their elements as their comments say. */
public class SortComparatorTest {
    private static List sorted(int kind, Object... elements) {
        List list = new ArrayList(Arrays.asList(elements));
        list.sort(new SortComparator(kind));
        return list;
    }

    @Test
    public void kindsOrderTheirElements() {
        RankedEntry low = new RankedEntry(1, 9, "b", "k"), highB = new RankedEntry(5, 1, "b", "k"), highA2 = new RankedEntry(5, 1, "a", "k2"), highA1 = new RankedEntry(5, 1, "a", "k1");
        // Kind 0 puts the higher first number first (5 before 1), then the third field ascending
        // ("a" before "b"), then the fourth ("k1" before "k2"). Kind 1 gives exactly the reverse.
        assertEquals(Arrays.asList(highA1, highA2, highB, low), sorted(0, low, highB, highA2, highA1));
        assertEquals(Arrays.asList(low, highB, highA2, highA1), sorted(1, highA1, highB, low, highA2));

        byte[] longer = {0, 0}, zero = {0}, negative = {(byte) 0x80};
        // 0x80 sorts before 0, so bytes compare as signed (-128 < 0). The array {0} comes before
        // {0, 0}, so a shorter prefix goes first.
        assertEquals(Arrays.asList(negative, zero, longer), sorted(4, longer, zero, negative));
        assertEquals(Arrays.asList(-1, 2, 7), sorted(8, 7, -1, 2));

        Frame lowFrame = new Frame(1), highFrame = new Frame(4);
        // Kind 7 puts the higher Frame value first, kind 17 puts narrow (5 to 7) before wide (0 to
        // 10), and kind 19 puts the larger tally first.
        assertEquals(Arrays.asList(highFrame, lowFrame), sorted(7, lowFrame, highFrame));
        Interval wide = new Interval(0, 10), narrow = new Interval(5, 7);
        assertEquals(Arrays.asList(narrow, wide), sorted(17, wide, narrow));
        Tally few = new Tally(2), many = new Tally(8);
        assertEquals(Arrays.asList(many, few), sorted(19, few, many));
        WeightedLabel heavy = new WeightedLabel(3, "a"), lightB = new WeightedLabel(1, "b"), lightA = new WeightedLabel(1, "a");
        // Kind 24 orders by weight ascending, then by label ascending.
        assertEquals(Arrays.asList(lightA, lightB, heavy), sorted(24, heavy, lightB, lightA));

        // Lists of candidates: the one holding a candidate within both limits is greater; with
        // low bitrate preferred the lower bitrate is greater.
        Candidate within = new Candidate(true, true, false, 100, 2), outside = new Candidate(false, false, false, 900, 2);
        assertEquals(1, new SortComparator(10).compare(Arrays.asList(within), Arrays.asList(outside, outside)));
        Candidate cheap = new Candidate(true, true, true, 100, 2), dear = new Candidate(true, true, true, 300, 2);
        // Only the sign is checked. The two candidates differ only in their fourth number, 100
        // against 300.
        assertEquals(1, Integer.signum(new SortComparator(14).compare(cheap, dear)));
    }
}
