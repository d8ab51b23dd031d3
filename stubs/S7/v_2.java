// Stand-in for kotlin.jvm.internal.Reflection (kotlin-stdlib): a is getOrCreateKotlinClass.
package S7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class v_2 {
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
