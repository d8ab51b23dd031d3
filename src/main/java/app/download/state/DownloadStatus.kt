package app.download.state

import kotlinx.coroutines.flow.Flow

/** Where a reciter's download stands, as the download screen shows it. */
abstract class DownloadStatus

object Idle : DownloadStatus()

object Finished : DownloadStatus()

/** A download running: progress gives what the screen shows of it while collected. */
class DownloadProgress(val progress: Flow<Any?>) : DownloadStatus()

/** A surah waiting for the running download. */
class Queued(val surah: Int) : DownloadStatus()

/** A timing database waiting for the running download. */
object Active : DownloadStatus()
