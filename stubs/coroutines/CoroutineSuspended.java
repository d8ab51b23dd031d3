// Stand-in for kotlin's CoroutineSingletons.COROUTINE_SUSPENDED, the marker kotlinx returns when it
// suspends.
package coroutines;

public final class CoroutineSuspended {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
