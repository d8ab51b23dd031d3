package app.pagestate

import app.download.state.DownloadStatus

/** One step of a reciter's download, as its broadcast (state) tells it. */
open class PageState(@JvmField val state: Any?)

/** The download ended with every file in place. */
class PageStateNone(state: Any?) : PageState(state)

/** The download stopped: errorCode is the service's error code (5: cancelled), data its broadcast. */
class PageStateRecord(@JvmField val errorCode: Int, @JvmField val data: Any?) : PageState(data)

/** The download is over and the queue may go on. */
object PageStateEmpty : DownloadStatus()

/** The download failed with the service's error code. */
class PageStateFailed(val errorCode: Int, val data: Any?) : DownloadStatus()

/** Whether the reciter's timing database is on disk. */
class PageExists(val exists: Boolean)

/** A surah of the reciter and whether it is on disk. */
class PageRow(val surah: Int, val downloaded: Boolean) : downloads.SurahItem

/** The surahs the user has picked on the reciter's screen. */
class PageSelection

/**
 * A reciter's download screen: the reciter, its rows (the database's PageExists, when it has one,
 * then a PageRow per surah), the infos and the selection as they were handed in.
 */
class PageInfo(val qari: app.model.PageInfo, val rows: List<Any>, val infos: List<Any?>, val selection: PageSelection?)
