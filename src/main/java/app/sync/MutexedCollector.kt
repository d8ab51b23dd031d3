package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

class MutexedCollector(
    private val block: (CoroutineScope) -> Any?,
    private val holder: AtomicReference<Ticket?>,
    private val action: suspend (Any?) -> Any?
) {
    // the previous ticket's job is cancelled and awaited before the action runs
    suspend fun CoroutineScope.collect(): Any? {
        // The block runs before the previous job has stopped.
        val ticket = Ticket(coroutineContext.job, block(this))
        val previous = holder.getAndSet(ticket)
        // A newer collect cancels the running action and waits for it, so at most one action runs
        // per holder. The wait goes on when this collect is itself cancelled, so that a still newer
        // one waits for both; a cancelled collect then runs no action.
        if (previous != null) withContext(NonCancellable) { previous.job.cancelAndJoin() }
        // On exit the holder is cleared only if it still holds this ticket.
        return try {
            ensureActive()
            action(ticket.value)
        } finally {
            while (!holder.compareAndSet(ticket, null) && holder.get() === ticket);
        }
    }
}
