package app.pagestate

import app.download.state.DownloadStatus

/** One step of a reciter's download, as its broadcast (state) tells it. */
open class PageState(@JvmField val state: Any?)

/** The download ended with every file in place. */
class PageStateNone(state: Any?) : PageState(state)

/** The download stopped: page is the service's error code (5: cancelled), data its broadcast. */
class PageStateRecord(@JvmField val page: Int, @JvmField val data: Any?) : PageState(data)

/** The download is over and the queue may go on. */
object PageStateEmpty : DownloadStatus()

/** The download failed with the service's error code. */
class PageStateFailed(val page: Int, val data: Any?) : DownloadStatus()
