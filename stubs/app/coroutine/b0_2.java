// Shell for kotlinx FlowKt statics: j = configureSharing(replay), c = MutableStateFlow(value).
package app.coroutine;

public final class b0_2 {
    public static i3.l_2 j(Object flow, int replay) {
        throw new UnsupportedOperationException("not in the build");
    }

    public static o0_2 c(Object value) {
        return new o0_2();
    }
}
