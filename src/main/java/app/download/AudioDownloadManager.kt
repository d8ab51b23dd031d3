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
    val queueState = MutableStateFlow<List<DownloadStatus>>(emptyList())
    val progressState = MutableStateFlow<DownloadStatus>(Idle)

    /**
     * Returns null when the page has no database name or the storage root is unresolved. Name "q"
     * gives root/folder/q.db.
     */
    fun getDatabaseFile(page: PageInfo): File? {
        val databaseName = page.databaseName ?: return null
        val rootPath = AudioStorage.rootPath(storage.location) ?: return null
        return File(File(rootPath, page.folder), "$databaseName.db")
    }

    fun resetStatus() {
        progressState.value = Idle
    }

    suspend fun startDownload(sourceId: Int, surahNumbers: ArrayList<Int>, useDatabase: Boolean) {
        val activeSource = settings.source
        val sourceFlow = FileSource(activeSource, 1)
        val flowStage1 = FlowStep(4, sourceFlow)
        val flowStage2 = FlowMapper(flowStage1, sourceId, 0)
        val flowStage3 = FlowStep(3, flowStage2)
        val flowStage4 = DownloadFlow(5, flowStage3, this)
        val transformStage = s_2(flowStage4, StateReducer(this, null), 2)
        // Progress is published before the IO work, so observers get it even when nothing ends up
        // being started.
        progressState.value = DownloadProgress(SourceMapper(transformStage, 0))
        withContext(Dispatchers.IO) {
            val pageGroup = withContext(Dispatchers.IO) {
                FlowMapper(database.pageGroupStore.pageGroups, sourceId, 1).first()
            } as PageGroup?
            if (pageGroup != null) {
                val pageInfo = pageGroup.info()
                val databaseFile = getDatabaseFile(pageInfo)
                val existingChapters = pageGroup.pages().first()
                // With no existing pages, every requested number counts as missing.
                val missingChapters = if (existingChapters.isEmpty()) {
                    surahNumbers.toList()
                } else {
                    surahNumbers.filter { !existingChapters.contains(it) }
                }
                // Duplicates are dropped so a number is neither batched nor keyed twice.
                val distinctMissing = missingChapters.distinct()
                val isGapless = pageInfo.isGapless
                val pageNumber = pageInfo.number
                if (distinctMissing.isNotEmpty()) {
                    val rootPath = AudioStorage.rootPath(serviceStarter.storage.location)
                    val destinationPath = resolvePath(rootPath, pageInfo.folder)
                    val context = serviceStarter.context
                    val notificationTitle = context.getString(pageInfo.nameRes)
                    // The name stays a format pattern. Gapless files use one three-digit field,
                    // others use two, so 1 and 7 give 001007.
                    val audioFormatInfo = if (isGapless) "%03d" else "%03d%03d"
                    val audioFileName = "${pageInfo.prefix}$audioFormatInfo.mp3"
                    // Numbers follow the page number with the default separator. Page 5 with [1,
                    // 2] gives "AudioDownload.DownloadKey.51, 2".
                    val downloadKey = "AudioDownload.DownloadKey.$pageNumber${distinctMissing.joinToString()}"
                    val downloadIntent = DownloadScreens.downloadIntent(context, audioFileName, destinationPath, notificationTitle, downloadKey, 2)
                    downloadIntent.putExtra("batchAudio", distinctMissing.toIntArray())
                    downloadIntent.putExtra("isGapless", isGapless)
                    downloadIntent.putExtra("metadata", AudioMetadata(pageNumber))
                    // A database link is attached only for gapless audio when it is requested.
                    if (useDatabase && isGapless) {
                        downloadIntent.putExtra("downloadDatabase", serviceStarter.storage.databaseUrl(pageInfo))
                    }
                    context.startService(downloadIntent)
                } else if (useDatabase && databaseFile != null && !databaseFile.exists()) {
                    // All audio is present; only the missing database is fetched
                    val dbUrl = serviceStarter.storage.databaseUrl(pageInfo)
                    val destinationPath = resolvePath(AudioStorage.rootPath(serviceStarter.storage.location), pageInfo.folder)
                    val context = serviceStarter.context
                    val notificationTitle = context.getString(R.string.audio_manager_database)
                    val dbIntent = DownloadScreens.downloadIntent(context, dbUrl, destinationPath, notificationTitle, "AUDIO_DOWNLOAD_KEY", 2)
                    dbIntent.putExtra("metadata", AudioMetadata(pageNumber))
                    context.startService(dbIntent)
                }
            }
        }
    }

    suspend fun processStatus(sourceId: Int) {
        val currentState = queueState.value
        if (currentState.isEmpty()) {
            progressState.value = Finished
        } else {
            // The queue is emptied before restarting. Queued numbers are retried, and any Active
            // entry turns on the database fetch.
            queueState.value = emptyList()
            val queuedItems = currentState.filterIsInstance<Queued>()
            val queuedIds = ArrayList(queuedItems.map { it.chapterNumber })
            val hasActiveDownloads = currentState.filterIsInstance<Active>().isNotEmpty()
            startDownload(sourceId, queuedIds, hasActiveDownloads)
        }
    }

    suspend fun clearDownloads(sourceId: Int, surahNumbers: ArrayList<Int>, deleteExisting: Boolean) {
        // Cleared even when no matching group is found.
        queueState.value = emptyList()
        withContext(Dispatchers.IO) {
            val pageGroup = withContext(Dispatchers.IO) {
                FlowMapper(database.pageGroupStore.pageGroups, sourceId, 1).first()
            } as PageGroup?
            val rootPath = AudioStorage.rootPath(storage.location)
            if (pageGroup != null && rootPath != null) {
                val pageInfo = pageGroup.info()
                if (pageInfo.isGapless) {
                    // The database is removed only on request. Audio files are removed in every
                    // case.
                    if (deleteExisting) {
                        val databaseFile = getDatabaseFile(pageInfo)
                        if (databaseFile != null && databaseFile.exists()) {
                            databaseFile.delete()
                        }
                    }
                    val pageDirectory = java.io.File(rootPath, pageInfo.folder)
                    // Gapless files are named by zero-padded number, so 7 becomes 007.mp3.
                    val missingFiles = surahNumbers.map { java.io.File(pageDirectory, it.toString().padStart(3, '0') + ".mp3") }
                    missingFiles.filter { it.exists() }.forEach { it.delete() }
                } else {
                    // Non-gapless audio is stored in one directory per number
                    val pageDirectory = java.io.File(rootPath, pageInfo.folder)
                    val surahDirectories = surahNumbers.map { java.io.File(pageDirectory, it.toString()) }.filter { it.isDirectory }
                    surahDirectories.forEach { it.deleteRecursively() }
                }
                // The tracker is notified only when both the group and the storage root resolved.
                downloadTracker.store.onFilesDeleted(sourceId)
            }
        }
        // The status returns to Idle whether or not anything was deleted.
        progressState.value = Idle
    }
}
