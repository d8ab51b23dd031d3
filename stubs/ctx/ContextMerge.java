// Shell for CoroutineContext.plus of compose's AndroidUiDispatcher and its frame clock (not in the build).
package ctx;

public final class ContextMerge {
    public static Object combine(uidispatch.UiDispatcher dispatcher, Object frameClock) {
        throw new UnsupportedOperationException("compose-ui is not in the build");
    }
}
