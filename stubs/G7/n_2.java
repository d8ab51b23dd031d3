// Stand-in for kotlin's MapsKt (kotlin-stdlib): K is mapOf(vararg pairs).
package G7;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class n_2 {
    public static Map K(F7.h[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].x, pairs[i].y);
        }
        return MapsKt.mapOf(real);
    }
}
