/*
 * Starts and clears a reciter's audio downloads and publishes their state through two state flows.
 * startDownload sets progressState to a DownloadProgress built from a chain of flow stages. It
 * then finds the reciter's page group, works out which requested surahs are not on disk and starts
 * a download service for them, or for the database alone when no audio is missing. processStatus
 * empties queueState and feeds its entries back into startDownload. clearDownloads deletes files,
 * notifies the tracker and resets progressState to Idle.
 */
package app.download

import app.audio.AudioServiceStarter
import app.database.AudioDatabase
import app.download.flow.DownloadFlow
import app.download.state.Active
import app.download.state.DownloadProgress
import app.download.state.DownloadStatus
import app.download.state.Finished
import app.download.state.Idle
import app.download.state.Queued
import app.flow.FileSource
import app.flow.FlowStep
import app.pages.AudioMetadata
import app.pages.PageGroup
import app.model.PageInfo
import app.paths.resolvePath
import app.settings.SettingsStore
import app.storage.AudioStorage
import app.tracking.DownloadTracker
import com.google.android.gms.internal.measurement.DownloadScreens
import app.coroutine.s_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.jalrodex.quran.warsh.R
import java.io.File

class AudioDownloadManager(
    val database: AudioDatabase,
    val settings: SettingsStore,
    val storage: AudioStorage,
    val downloadTracker: DownloadTracker,
    val serviceStarter: AudioServiceStarter
) {
    /**
     * Pending statuses. processStatus reads Queued entries as surah numbers and treats any Active
     * entry as a request for the database; processStatus and clearDownloads both empty it.
     */
    val queueState = MutableStateFlow<List<DownloadStatus>>(emptyList())
    /**
     * Set to DownloadProgress by startDownload and to Finished by processStatus when the queue is
     * empty; resetStatus and clearDownloads return it to Idle.
     */
    val progressState = MutableStateFlow<DownloadStatus>(Idle)

    /**
     * Returns null when the reciter has no database name or the storage root is unresolved. Name "q"
     * gives root/folder/q.db.
     */
    fun getDatabaseFile(qari: PageInfo): File? {
        val databaseName = qari.databaseName ?: return null
        val rootPath = AudioStorage.rootPath(storage.location) ?: return null
        return File(File(rootPath, qari.folder), "$databaseName.db")
    }

    fun resetStatus() {
        progressState.value = Idle
    }

    suspend fun startDownload(qariId: Int, surahNumbers: ArrayList<Int>, useDatabase: Boolean) {
        val broadcastSource = settings.source
        val broadcasts = FileSource(broadcastSource, 1)
        val withMetadata = FlowStep(4, broadcasts)
        val qariPairs = FlowMapper(withMetadata, qariId, 0)
        val qariBroadcasts = FlowStep(3, qariPairs)
        val downloadStates = DownloadFlow(5, qariBroadcasts, this)
        val reducedStates = s_2(downloadStates, StateReducer(this, null), 2)
        // progressState is replaced before the page group lookup, so it becomes DownloadProgress
        // even when no group is found or nothing is started.
        progressState.value = DownloadProgress(SourceMapper(reducedStates, 0))
        withContext(Dispatchers.IO) {
            // first() takes only the first emitted value, and the cast gives it the nullable
            // PageGroup type; a null group skips all work below.
            val group = withContext(Dispatchers.IO) {
                FlowMapper(database.pageGroupStore.pageGroups, qariId, 1).first()
            } as PageGroup?
            if (group != null) {
                val qari = group.info()
                val databaseFile = getDatabaseFile(qari)
                val surahsOnDisk = group.pages().first()
                // With no surahs on disk, every requested number counts as missing.
                val missingSurahs = if (surahsOnDisk.isEmpty()) {
                    surahNumbers.toList()
                } else {
                    surahNumbers.filter { !surahsOnDisk.contains(it) }
                }
                // Duplicates are dropped, so requesting [2, 2, 5] with 5 on disk yields [2].
                val distinctMissing = missingSurahs.distinct()
                val isGapless = qari.isGapless
                val qariNumber = qari.number
                if (distinctMissing.isNotEmpty()) {
                    // The root comes from serviceStarter's storage here, not from this class's
                    // storage field.
                    val rootPath = AudioStorage.rootPath(serviceStarter.storage.location)
                    val destinationPath = resolvePath(rootPath, qari.folder)
                    val context = serviceStarter.context
                    val notificationTitle = context.getString(qari.nameRes)
                    // The pattern is passed as is, so prefix "p" gives "p%03d.mp3" for gapless
                    // reciters and "p%03d%03d.mp3" otherwise.
                    val numberFormat = if (isGapless) "%03d" else "%03d%03d"
                    val audioFileName = "${qari.prefix}$numberFormat.mp3"
                    // Numbers follow the reciter number with the default separator. Reciter 5 with
                    // [1, 2] gives "AudioDownload.DownloadKey.51, 2".
                    val downloadKey = "AudioDownload.DownloadKey.$qariNumber${distinctMissing.joinToString()}"
                    val downloadIntent = DownloadScreens.downloadIntent(context, audioFileName, destinationPath, notificationTitle, downloadKey, 2)
                    downloadIntent.putExtra("batchAudio", distinctMissing.toIntArray())
                    downloadIntent.putExtra("isGapless", isGapless)
                    downloadIntent.putExtra("metadata", AudioMetadata(qariNumber))
                    // The database URL is attached only when the caller asked for it and the
                    // reciter is gapless.
                    if (useDatabase && isGapless) {
                        downloadIntent.putExtra("downloadDatabase", serviceStarter.storage.databaseUrl(qari))
                    }
                    context.startService(downloadIntent)
                } else if (useDatabase && databaseFile != null && !databaseFile.exists()) {
                    // All audio is present; only the missing database is fetched
                    val dbUrl = serviceStarter.storage.databaseUrl(qari)
                    val destinationPath = resolvePath(AudioStorage.rootPath(serviceStarter.storage.location), qari.folder)
                    val context = serviceStarter.context
                    val notificationTitle = context.getString(R.string.audio_manager_database)
                    // The database-only request uses a fixed key instead of the per-reciter key
                    // built above.
                    val dbIntent = DownloadScreens.downloadIntent(context, dbUrl, destinationPath, notificationTitle, "AUDIO_DOWNLOAD_KEY", 2)
                    dbIntent.putExtra("metadata", AudioMetadata(qariNumber))
                    context.startService(dbIntent)
                }
            }
        }
    }

    /**
     * An empty queue ends with Finished. Otherwise the queue is cleared before restarting, so
     * entries are not replayed. For example, [Queued(3), Active, Queued(7)] becomes
     * startDownload(qariId, [3, 7], true).
     */
    suspend fun processStatus(qariId: Int) {
        val currentState = queueState.value
        if (currentState.isEmpty()) {
            progressState.value = Finished
        } else {
            queueState.value = emptyList()
            val queuedItems = currentState.filterIsInstance<Queued>()
            val queuedSurahs = ArrayList(queuedItems.map { it.surah })
            val databaseQueued = currentState.filterIsInstance<Active>().isNotEmpty()
            startDownload(qariId, queuedSurahs, databaseQueued)
        }
    }

    suspend fun clearDownloads(qariId: Int, surahNumbers: ArrayList<Int>, deleteExisting: Boolean) {
        // The queue is emptied before any file work, so a later processStatus call sees nothing
        // pending.
        queueState.value = emptyList()
        withContext(Dispatchers.IO) {
            val group = withContext(Dispatchers.IO) {
                FlowMapper(database.pageGroupStore.pageGroups, qariId, 1).first()
            } as PageGroup?
            val rootPath = AudioStorage.rootPath(storage.location)
            if (group != null && rootPath != null) {
                val qari = group.info()
                if (qari.isGapless) {
                    // The database file is removed only for gapless reciters and only when
                    // deleteExisting is set.
                    if (deleteExisting) {
                        val databaseFile = getDatabaseFile(qari)
                        if (databaseFile != null && databaseFile.exists()) {
                            databaseFile.delete()
                        }
                    }
                    val folder = File(rootPath, qari.folder)
                    // Gapless files are named by the zero-padded number alone, so 7 becomes
                    // "007.mp3" and 114 stays "114.mp3".
                    val surahFiles = surahNumbers.map { File(folder, it.toString().padStart(3, '0') + ".mp3") }
                    surahFiles.filter { it.exists() }.forEach { it.delete() }
                } else {
                    // Non-gapless audio is stored in one directory per number
                    val folder = File(rootPath, qari.folder)
                    // Directories use the unpadded number, so 7 maps to "7", and only entries that
                    // are directories are removed together with their contents.
                    val surahDirectories = surahNumbers.map { File(folder, it.toString()) }.filter { it.isDirectory }
                    surahDirectories.forEach { it.deleteRecursively() }
                }
                // The tracker is notified only when both the group and the root path were found.
                downloadTracker.store.onFilesDeleted(qariId)
            }
        }
        // This runs even when nothing was deleted.
        progressState.value = Idle
    }
}
