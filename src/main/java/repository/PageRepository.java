package repository;

import app.bookmark.BookmarksDatabase;

/**
 * The recent pages of the bookmarks database, which DispatchingCallable kind 2 lists, the most
 * recent first.
 */
public final class PageRepository {
    public final BookmarksDatabase database;

    public PageRepository(BookmarksDatabase database) {
        this.database = database;
    }
}
