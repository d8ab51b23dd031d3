package app.download

import app.pages.AudioMetadata
import app.pages.PageGroup
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class FilteringFlowCollector(
    val number: Int,
    val kind: Int,
    val next: Any
) : FlowCollector<Any?> {
    /**
     * The kind picks the branch and the type of next: a collector for 0 and 1, a channel
     * otherwise. A mismatched next fails with a cast exception.
     */
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            // Forwards only pairs whose metadata matches the number
            0 -> {
                val pair = value as Pair<*, *>
                val metadata = pair.second as AudioMetadata
                if (metadata.qariNumber == number) {
                    (next as FlowCollector<Any?>).emit(value)
                }
            }
            // Forwards the first matching page group, or null
            1 -> {
                val list = value as List<*>
                // Emits null rather than skipping, so each list yields exactly one value
                // downstream.
                val pageGroup = list.firstOrNull { (it as PageGroup).info().number == number }
                (next as FlowCollector<Any?>).emit(pageGroup)
            }
            // Sends the value tagged with its index to the channel
            else -> {
                (next as SendChannel<IndexedValue<Any?>>).send(IndexedValue(number, value))
                // Lets other coroutines run between sends.
                yield()
            }
        }
    }
}
