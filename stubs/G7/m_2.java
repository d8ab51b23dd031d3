// Stand-in for part of kotlin.collections.CollectionsKt (kotlin-stdlib).
package G7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    // take(list, count)
    public static List g0(int count, Iterable list) {
        return CollectionsKt.take(list, count);
    }
}
