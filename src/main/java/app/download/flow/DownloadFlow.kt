package app.download.flow

import android.content.Intent
import app.download.AudioDownloadManager
import app.pagestate.PageState
import app.pagestate.PageStateNone
import app.pagestate.PageStateRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.jalrodex.quran.service.QuranDownloadService

/**
 * Kind 5: a reciter's download broadcasts (of manager's download) as PageStates: done, stopped
 * with the service's error code, or a step of progress.
 */
class DownloadFlow(val kind: Int, private val upstream: Flow<Any?>, val manager: AudioDownloadManager) : Flow<PageState> {
    override suspend fun collect(collector: FlowCollector<PageState>) {
        upstream.collect { value ->
            val intent = value as Intent
            collector.emit(
                when (intent.getStringExtra("state")) {
                    QuranDownloadService.STATE_SUCCESS -> PageStateNone(intent)
                    QuranDownloadService.STATE_ERROR -> PageStateRecord(intent.getIntExtra("errorCode", 0), intent)
                    else -> PageState(intent)
                }
            )
        }
    }
}
