// Stand-in for a null check (Objects.requireNonNull).
package guard;

import java.util.Objects;

public final class Guards {
    public static void requirePresent(Object value) {
        Objects.requireNonNull(value);
    }
}
