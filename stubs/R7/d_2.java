// Stand-in for kotlin.jvm.functions.Function1 (kotlin-stdlib): a(p) is invoke(p).
package R7;

import kotlin.jvm.functions.Function1;

public interface d_2 extends Function1<Object, Object> {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
