// Stand-in for kotlin.jvm.functions.Function0 (kotlin-stdlib): b() is invoke().
package R7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
