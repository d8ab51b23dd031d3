/*
 * Runs a FolderScanJob on the IO dispatcher so that its file system listing leaves the calling
 * thread free.
 */
package qari

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanLauncher(
    private val scanContext: ScanContext
) {

    suspend fun run() {

        withContext(Dispatchers.IO) {
            FolderScanJob(scanContext).run()
        }
    }
}
