// Stand-in for compose-runtime's SnapshotKt globals: lock, the global write observers and
// advanceGlobalSnapshot(), the last two through the library's synthetic accessors.
package snapshots;

import androidx.compose.runtime.snapshots.SnapshotKt;

import java.lang.reflect.Method;
import java.util.List;

public final class Snapshots {
    public static final Object lock = SnapshotKt.getLock();
    private static final Method GET;
    private static final Method SET;
    private static final Method ADVANCE;

    static {
        try {
            GET = SnapshotKt.class.getMethod("access$getGlobalWriteObservers$p");
            SET = SnapshotKt.class.getMethod("access$setGlobalWriteObservers$p", List.class);
            ADVANCE = SnapshotKt.class.getMethod("access$advanceGlobalSnapshot");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List getGlobalWriteObservers() {
        return (List) call(GET);
    }

    public static void setGlobalWriteObservers(List observers) {
        call(SET, observers);
    }

    public static void advanceGlobal() {
        call(ADVANCE);
    }

    private static Object call(Method method, Object... args) {
        try {
            // A library function's exception is rethrown here wrapped in IllegalStateException,
            // unlike a direct call, which throws it unchanged.
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
