// Stand-in for kotlin.LazyKt (kotlin-stdlib): E(initializer) is lazy(initializer).
package i6;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class s_2 {
    public static F7.l_2 E(Function0<Object> initializer) {
        Lazy<Object> lazy = LazyKt.lazy(initializer);
        return new F7.l_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
