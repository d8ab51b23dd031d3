/*
 * Wraps one session's load from the TileCacheManager as a single suspend call.
 */
package app.bookmark2

import app.session.Session
import app.tiles.TileCacheManager

class SuspendInvoker(
    private val source: TileCacheManager,
    private val session: Session
) {
    suspend fun invoke() = source.loadSession(session)
}
