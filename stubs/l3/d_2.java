// Stand-in for media3-extractor's text.Subtitle: b = getNextEventTimeIndex, h = getEventTime,
// j = getCues, p = getEventTimeCount.
package l3;

import java.util.List;

public interface d_2 {
    int b(long timeUs);

    long h(int index);

    List j(long timeUs);

    int p();
}
