package app.tiles

import app.session.Session
import bookmark.BookmarkModel

/**
 * Answers whether a session's page is bookmarked, from the bookmarks database.
 */
class TileCacheManager(private val model: BookmarkModel) {

    suspend fun loadSession(session: Session): Any = model.getBookmarkId(null, null, session.page) != null
}
