/*
 * Builds the list of qaris paired with their download folders and publishes it to the scan
 * context's store. It then combines the main and extra flows from the context and hands each pair
 * to a ScanCollector. The folder step is skipped when no root path resolves, but the flow
 * collection always runs. run suspends in collect until the combined flow ends.
 */
package qari

import collectors.ScanCollector
import okio.Path.Companion.toPath
import operators.FlowOperator
import operators.FlowStage
import app.storage.AudioStorage
import kotlinx.coroutines.flow.combine

internal class FolderScanJob(
    private val scanContext: ScanContext
) {
    suspend fun run() {

        // A null root path skips the folder matching entirely and leaves pageGroups as it was.
        val downloadPath = AudioStorage.rootPath(scanContext.settings.downloadPath)
        if (downloadPath != null) {
            val scanner = scanContext.scanner
            // An unreadable or missing directory yields an empty list, so every qari is then
            // matched with no folder.
            val folders = scanner.fileSystem
                .listOrNull(downloadPath.toPath(false))
                .orEmpty()
                .filter { path ->
                    path.toFile().isDirectory
                }

            // Match each qari with its download folder, if one exists
            val qaris = scanner.catalog.qaris.all().map { qari ->
                val folder = folders.firstOrNull {
                    // The names must match exactly; when several directories match, the first one
                    // listed wins.
                    it.name == qari.name
                }

                // folder is null for a qari with no matching directory.
                scanner.toQariInfo(qari, folder)
            }

            // Replaces the whole value at once rather than adding to it.
            scanContext.store.pageGroups.value = qaris
        }

        // Join both state flows and keep handing their updates to the context
        combine(
            FlowStage(12, FlowStage(13, FlowOperator(scanContext.mainFlowHolder.flow, 3))),
            FlowOperator(scanContext.extraFlowHolder.flow, 2)
        ) { main, extra -> Pair(main, extra) }.collect(ScanCollector(6, scanContext))
    }
}
