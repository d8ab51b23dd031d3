// Shell for a merged static host: L = sqldelight asFlow(), B = mapToList(context) (sqldelight
// coroutines-extensions, not in the build).
package com.google.android.gms.internal.measurement;

public final class B1 {
    public static O9.e_2 L(Object query) {
        throw new UnsupportedOperationException("sqldelight is not in the build");
    }

    public static A4.e_2 B(O9.e_2 flow, m8.d_2 context) {
        throw new UnsupportedOperationException("sqldelight is not in the build");
    }
}
