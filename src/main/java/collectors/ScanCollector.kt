package collectors

import kotlinx.coroutines.flow.FlowCollector
import qari.ScanContext

/** Kind 6: each update of the joined flows scans the download folder again into the store. */
internal class ScanCollector(val kind: Int, private val scanContext: ScanContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scanContext.scanner.scan(scanContext.settings.downloadPath)?.let { scanContext.store.pageGroups.value = it }
    }
}
