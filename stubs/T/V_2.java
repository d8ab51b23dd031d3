// Stand-in for compose-material3's ColorScheme: a is its primary colour (JVM getter getPrimary-0d7_KjU).
package T;

import androidx.compose.material3.ColorScheme;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class V_2 {
    private static final Method PRIMARY = Mangled.find(ColorScheme.class, "getPrimary-0d7_KjU", null);
    public final long a;

    public V_2(ColorScheme scheme) {
        try {
            a = (Long) PRIMARY.invoke(scheme);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
