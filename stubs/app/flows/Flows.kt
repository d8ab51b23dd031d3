// Stand-in for compose-runtime's frame clock lookup: the MonotonicFrameClock a coroutine context
// carries, under the name the code calls it by.
package app.flows

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object Flows {
    /** Runs onFrame at the clock's next frame, with its time. */
    class Clock(private val clock: MonotonicFrameClock) {
        suspend fun withFrame(onFrame: (Long) -> Any?): Any? = clock.withFrameNanos(onFrame)
    }

    @JvmStatic
    fun clockOf(context: CoroutineContext): Clock =
        Clock(checkNotNull(context[MonotonicFrameClock]) { "A MonotonicFrameClock is not available in this CoroutineContext." })
}
