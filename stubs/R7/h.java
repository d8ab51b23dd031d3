// Stand-in for kotlin.jvm.functions.Function4 (kotlin-stdlib): m(...) is invoke(...), and
// QuadHandler.combine4 is the same call.
package R7;

import app.functions2.QuadHandler;

import kotlin.jvm.functions.Function4;

public interface h extends Function4<Object, Object, Object, Object, Object>, QuadHandler {
    Object m(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return m(p1, p2, p3, p4);
    }

    @Override
    default Object combine4(Object p1, Object p2, Object p3, Object p4) {
        return m(p1, p2, p3, p4);
    }
}
