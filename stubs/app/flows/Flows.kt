// Stand-in for compose-runtime's frame clock lookup (compose is not in the build): the clock a
// coroutine context carries.
package app.flows

import kotlin.coroutines.CoroutineContext

object Flows {
    /** compose-runtime's MonotonicFrameClock: runs onFrame at the next frame, with its time. */
    interface Clock : CoroutineContext.Element {
        suspend fun withFrame(onFrame: (Long) -> Any?): Any?

        companion object Key : CoroutineContext.Key<Clock>
    }

    @JvmStatic
    fun clockOf(context: CoroutineContext): Clock =
        checkNotNull(context[Clock]) { "A MonotonicFrameClock is not available in this CoroutineContext." }
}
