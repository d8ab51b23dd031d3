// Stand-in for part of kotlin.collections.CollectionsKt (kotlin-stdlib).
package G7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    // takeLast(list, count): LoadPages names the result lastTwo
    public static List g0(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    // plus(first, second)
    public static List c0(List first, List second) {
        return CollectionsKt.plus(first, second);
    }
}
