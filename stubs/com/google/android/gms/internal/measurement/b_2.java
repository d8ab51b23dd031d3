// Stand-in for the GMS measurement event holder (shell).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class b_2 implements Cloneable {
    /**
     * Keeps no arguments, unlike the real holder.
     */
    public b_2(String name, long timestamp, Map params) {
    }

    @Override
    public b_2 clone() {
        try {
            return (b_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
