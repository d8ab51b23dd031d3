// Stand-in for kotlin.jvm.functions.Function3 (kotlin-stdlib): e(p1, p2, p3) is invoke(p1, p2, p3).
package R7;

import kotlin.jvm.functions.Function3;

public interface g_2 extends Function3<Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
