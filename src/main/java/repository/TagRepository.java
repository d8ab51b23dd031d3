package repository;

import app.bookmark.BookmarksDatabase;

/**
 * The tags of the bookmarks database, which DispatchingCallable kind 1 lists by name.
 */
public final class TagRepository {
    public final BookmarksDatabase database;

    public TagRepository(BookmarksDatabase database) {
        this.database = database;
    }
}
