/*
 * Binds the bookmark statements to a Driver. Read methods return Query objects, built by
 * QueryFactory with the tables they watch, so listeners rerun them when those tables change. Write
 * methods run one statement through the driver with a binder, then call notifyQueries with the
 * same identifier and a table list, which is what wakes those listeners. BookmarkIdQuery is
 * written out as an inner class that watches only bookmarks and binds nullable sura and ayah.
 */
package app.bookmark;

import adapters.BookmarkAdapter;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;

import cursor.Driver;
import cursor.RowCursor;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.jalrodex.data.model.bookmark.RecentPage;

import query.QueryFactory;

/**
 * The queries of Bookmarks.sq, written out as SQLDelight generates them: the bookmarks,
 * bookmark_tag and last_pages tables. Each change notifies the tables it touches.
 */
public final class BookmarkQueries extends TransacterImpl {
    public final Driver driver;
    public final BookmarkAdapter adapter;

    public BookmarkQueries(Driver driver, BookmarkAdapter adapter) {
        super(driver);
        this.driver = driver;
        this.adapter = adapter;
    }

    // One row per bookmark and tag; a bookmark without tags has a null tag id.
    public Query getBookmarksWithTags() {
        // Listeners are registered on both tables, so adding or removing a tag also reruns this
        // query; rows with equal added_date come back in no fixed order.
        return QueryFactory.create(-1205263451, new String[]{"bookmarks", "bookmark_tag"}, driver, "Bookmarks.sq",
                "getBookmarksWithTags",
                "SELECT bookmarks._ID, bookmarks.sura, bookmarks.ayah, bookmarks.page, bookmarks.added_date, bookmark_tag.tag_id\n"
                        + "FROM bookmarks LEFT JOIN bookmark_tag ON bookmarks._ID = bookmark_tag.bookmark_id\n"
                        + "ORDER BY bookmarks.added_date DESC",
                new BookmarkCursorMapper(this, 1));
    }

    // The recent pages, the most recent first (of the same time, the one stored last).
    public Query selectAll() {
        // page is read as a long and narrowed to int; added_date stays a long.
        return QueryFactory.create(-1524573542, new String[]{"last_pages"}, driver, "Bookmarks.sq", "selectAll",
                "SELECT page, added_date FROM last_pages ORDER BY added_date DESC, _ID DESC",
                row -> new RecentPage((int) (long) ((RowCursor) row).getLong(0), ((RowCursor) row).getLong(1)));
    }

    public Query getBookmarkId(Integer sura, Integer ayah, int page) {
        // A new query object each call; nothing runs until it is executed or listened to.
        return new BookmarkIdQuery(sura, ayah, page);
    }

    public void addBookmark(Integer sura, Integer ayah, int page, long addedDate) {
        // sura and ayah may be null for a whole-page bookmark; page is required by its NOT NULL
        // column.
        driver.execute(-1713215306, "INSERT INTO bookmarks(sura, ayah, page, added_date) VALUES (?, ?, ?, ?)", 4,
                Driver.binder(new BookmarkInsertBinder(sura, ayah, this, page, addedDate)));
        notifyQueries(-1713215306, Driver.tables(new BookmarkQueryHandler(0)));
    }

    // Keeps the given id, so that restored tags still point at the bookmark.
    public void replaceBookmark(Long id, Integer sura, Integer ayah, int page, long addedDate) {
        // On a clash with an existing _ID, SQLite's OR REPLACE deletes that row and inserts the
        // new one under the same id.
        driver.execute(-1050711409, "INSERT OR REPLACE INTO bookmarks(_ID, sura, ayah, page, added_date) VALUES (?, ?, ?, ?, ?)", 5,
                Driver.binder(new BookmarkUpdateBinder(id, sura, ayah, this, page, addedDate)));
        notifyQueries(-1050711409, Driver.tables(new BookmarkQueryHandler(1)));
    }

    public void deleteBookmarks(List ids) {
        // The IN list has one placeholder per id; the null identifier keeps the driver from
        // caching a statement whose text changes with the list's size.
        driver.execute(null, "DELETE FROM bookmarks WHERE _ID IN " + createArguments(ids.size()), ids.size(),
                Driver.binder(new LongListBinder(0, ids)));
        notifyQueries(1204911270, Driver.tables(new BookmarkQueryHandler(2)));
    }

    public void addBookmarkTag(long bookmarkId, long tagId, long addedDate) {
        // OR REPLACE together with the table's UNIQUE(bookmark_id, tag_id) makes a repeated tag
        // overwrite its row with the newer added_date instead of failing.
        driver.execute(1451617127, "INSERT OR REPLACE INTO bookmark_tag(bookmark_id, tag_id, added_date) VALUES (?, ?, ?)", 3,
                Driver.binder(new LongListBinder(0, List.of(bookmarkId, tagId, addedDate))));
        notifyQueries(1451617127, Driver.tables(new BookmarkQueryHandler(8)));
    }

    public void deleteBookmarkTagsForBookmarks(List bookmarkIds) {
        // Same placeholder scheme as deleteBookmarks, for the tag links of many bookmarks at once.
        driver.execute(null, "DELETE FROM bookmark_tag WHERE bookmark_id IN " + createArguments(bookmarkIds.size()),
                bookmarkIds.size(), Driver.binder(new LongListBinder(1, bookmarkIds)));
        notifyQueries(-1862104297, Driver.tables(new BookmarkQueryHandler(9)));
    }

    public void deleteBookmarkTagsForTags(List tagIds) {
        driver.execute(null, "DELETE FROM bookmark_tag WHERE tag_id IN " + createArguments(tagIds.size()),
                tagIds.size(), Driver.binder(new LongListBinder(1, tagIds)));
        notifyQueries(-1398458153, Driver.tables(new BookmarkQueryHandler(10)));
    }

    public void addRecentPage(int page, long addedDate) {
        // Because page is UNIQUE, revisiting a page replaces its row, so it gets a new _ID and
        // date instead of a second entry.
        driver.execute(2058232545, "INSERT OR REPLACE INTO last_pages(page, added_date) VALUES (?, ?)", 2,
                Driver.binder(new LongListBinder(0, List.of((long) page, addedDate))));
        notifyQueries(2058232545, Driver.tables(new BookmarkQueryHandler(14)));
    }

    // Keeps the three most recent pages.
    public void trimRecentPages() {
        // The subquery picks the newest rows by added_date; every row outside it is deleted,
        // whatever page it holds.
        driver.execute(1880478290,
                "DELETE FROM last_pages WHERE _ID NOT IN (SELECT _ID FROM last_pages ORDER BY added_date DESC LIMIT ?)", 1,
                Driver.binder(new BookmarkQueryHandler(15)));
        notifyQueries(1880478290, Driver.tables(new BookmarkQueryHandler(16)));
    }

    private final class BookmarkIdQuery extends Query {
        private final Integer sura;
        private final Integer ayah;
        private final int page;

        BookmarkIdQuery(Integer sura, Integer ayah, int page) {
            // Each row goes through RowCursor and BookmarkQueryHandler kind 3 to become the id.
            super(cursor -> new BookmarkQueryHandler(3).transform(new RowCursor((SqlCursor) cursor)));
            this.sura = sura;
            this.ayah = ayah;
            this.page = page;
        }

        @Override
        public void addListener(Query.Listener listener) {
            // Only bookmarks is watched, since the id reads no other table.
            driver.addListener(new String[]{"bookmarks"}, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            driver.removeListener(new String[]{"bookmarks"}, listener);
        }

        @Override
        public QueryResult execute(Function1 mapper) {
            // IS lets a null sura or ayah match a NULL column, so whole-page bookmarks are found;
            // with = a comparison against NULL never matches.
            return driver.executeQuery(-1434066562, "SELECT _ID FROM bookmarks WHERE sura IS ? AND ayah IS ? AND page = ?", mapper, 3,
                    Driver.binder(new BookmarkRangeBinder(sura, ayah, BookmarkQueries.this, page)));
        }
    }
}
