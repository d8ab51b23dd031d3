// Stand-in for media3-common's util.LongArray (a final class, so it is held in values).
package longs;

import androidx.media3.common.util.LongArray;

public final class LongValues {
    public final LongArray values = new LongArray();

    // The arguments are Kotlin's default-constructor mask and marker; LongArray's defaults apply.
    public LongValues(int mask, byte marker) {
    }

    public void add(long value) {
        values.add(value);
    }
}
