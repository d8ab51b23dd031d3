/*
 * Turns the download service's progress broadcasts into a cold flow. Each collection registers its
 * own receiver, passes every intent it gets on through an unlimited buffer, and unregisters the
 * receiver when the collection ends.
 */
package app.flow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import net.jalrodex.quran.service.QuranDownloadService

/** The download service's broadcasts that source receives while this is collected. */
class FileSource(private val source: Context, val kind: Int) : Flow<Intent> {
    override suspend fun collect(collector: FlowCollector<Intent>) {
        callbackFlow {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // trySend never suspends, and with the unlimited buffer downstream the
                    // broadcasts queue up while the collector is busy.
                    trySend(intent)
                }
            }
            source.registerReceiver(receiver, IntentFilter(QuranDownloadService.ProgressIntent), Context.RECEIVER_NOT_EXPORTED)
            // Runs when the collector cancels or the channel closes, so the receiver is released
            // with its collection.
            awaitClose { source.unregisterReceiver(receiver) }
        }.buffer(Channel.UNLIMITED).collect(collector)
    }
}
