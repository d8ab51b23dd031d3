/*
 * Reads on the IO dispatcher whether a session is bookmarked, then sets the toolbar's bookmark
 * state only if that session is still the current one, so a result for a session that was replaced
 * during the load is dropped.
 */
package app.bookmark2

import app.session.Session
import app.tiles.TileCacheManager
import app.util.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkStateUpdater(
    private val host: Host,
    private val source: TileCacheManager
) {

    suspend fun invoke(session: Session) {
        val bookmarked = withContext(Dispatchers.IO) {
            SuspendInvoker(source, session).invoke()
        } as Boolean
        if (Coroutines.toSession(host.provider.current()) == session) {
            host.toolBar?.setBookmarked(bookmarked)
        }
    }
}
