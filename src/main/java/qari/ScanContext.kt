package qari

import app.database.PageGroupStore
import app.model.PageInfo
import app.pages.PageGroup
import app.storage.AudioStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/**
 * What the folder scan reads and publishes to; it scans again on each deletion the store counts
 * and each change of the download location.
 */
internal class ScanContext(val settings: ScanSettings, val scanner: QariScanner, val store: PageGroupStore) {
    val mainFlowHolder = FlowHolder(store.deletions)
    val extraFlowHolder = FlowHolder(settings.location)
}

internal class FlowHolder(val flow: Flow<Any?>)

/** location: the app's storage directory, under which the downloads lie. */
internal class ScanSettings(val location: MutableStateFlow<String?>) {
    val downloadPath get() = location.value
}

internal class QariCatalog(source: QariSource) {
    val qaris = QariList(source)
}

internal class QariList(private val source: QariSource) {
    fun all(): List<PageInfo> = source.qaris.map { it as PageInfo }
}

internal class QariScanner(val catalog: QariCatalog) {
    val fileSystem = FileSystem.SYSTEM

    /** The surahs in folder: gapless NNN.mp3 files and per-ayah NNN folders. */
    fun toQariInfo(qari: PageInfo, folder: Path?): PageGroup {
        val names = folder?.let { fileSystem.listOrNull(it) }.orEmpty().map { it.name.removeSuffix(".mp3") }
        return PageGroup(qari, names.mapNotNull { it.toIntOrNull() }.filter { it in 1..114 }.sorted())
    }

    /** Each reciter with its folder under the download path; null while there is none. */
    fun scan(downloadPath: String?): List<PageGroup>? {
        val root = AudioStorage.rootPath(downloadPath) ?: return null
        val folders = fileSystem.listOrNull(root.toPath(false)).orEmpty()
        return catalog.qaris.all().map { qari -> toQariInfo(qari, folders.firstOrNull { it.name == qari.name }) }
    }
}
