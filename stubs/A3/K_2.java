// Stand-in for media3-extractor's merged comparators; kind 21 orders WebVTT cues by start time.
package A3;

import java.util.Comparator;

public final class K_2 implements Comparator {
    public K_2(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((u3.c_2) a).b, ((u3.c_2) b).b);
    }
}
