// Stand-in for kotlin.jvm.functions.Function2 (kotlin-stdlib): g(p1, p2) is invoke(p1, p2).
package R7;

import kotlin.jvm.functions.Function2;

public interface f_2 extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
