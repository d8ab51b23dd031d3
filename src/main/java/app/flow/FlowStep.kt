package app.flow

import android.content.Intent
import app.flows.BoundedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 4 pairs each download broadcast with the reciter's metadata it carries (broadcasts without
 * one are dropped); kind 3 gives the broadcast of each such pair.
 */
class FlowStep(val kind: Int, private val upstream: Flow<Any?>) : BoundedFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind == 4) {
                val intent = value as Intent
                val metadata = intent.getSerializableExtra("metadata")
                if (metadata != null) collector.emit(intent to metadata)
            } else {
                collector.emit((value as Pair<*, *>).first)
            }
        }
    }
}
