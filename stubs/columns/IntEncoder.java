// Stand-in for sqldelight's IntColumnAdapter (primitive-adapters) under the name the code uses.
package columns;

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter;

public final class IntEncoder {
    public static final IntEncoder INSTANCE = new IntEncoder();

    public Long encode(int value) {
        return IntColumnAdapter.INSTANCE.encode(value);
    }
}
