package bookmark;

import android.content.Context;

import app.bookmark.BookmarkQueries;
import app.bookmark.BookmarksDatabase;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import app.settings.DispatchingCallable;
import app.state.TagQueries;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import cursor.Driver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import net.jalrodex.data.model.bookmark.Bookmark;
import net.jalrodex.data.model.bookmark.BookmarkData;
import net.jalrodex.data.model.bookmark.RecentPage;
import net.jalrodex.data.model.bookmark.Tag;

import repository.TagRepository;

/**
 * Reads and changes the bookmarks, tags and recent pages in the bookmarks database.
 */
public final class BookmarkModel {
    private static BookmarkModel instance;
    private static Context instanceContext;

    public final BookmarksDatabase database;

    public BookmarkModel(BookmarksDatabase database) {
        this.database = database;
    }

    // One model per application.
    public static synchronized BookmarkModel getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instanceContext != application) {
            // The open helper is built here with the androidx.sqlite API the app ships.
            SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(application)
                    .name("bookmarks.db").callback(new AndroidSqliteDriver.Callback(BookmarksDatabase.Schema.INSTANCE)).build());
            Driver driver = new Driver(new AndroidSqliteDriver(helper));
            instance = new BookmarkModel(new BookmarksDatabase(driver));
            instanceContext = application;
        }
        return instance;
    }

    public List<Tag> getTags() {
        return (List<Tag>) new DispatchingCallable(1, new TagRepository(database)).call();
    }

    // Keeps the page among the three most recent pages.
    public void addRecentPage(int page) {
        database.bookmarkQueries.addRecentPage(page, System.currentTimeMillis());
        database.bookmarkQueries.trimRecentPages();
    }

    // The rows come one per bookmark and tag; they are joined into one bookmark with all its tags.
    public List<Bookmark> getBookmarks() {
        LinkedHashMap<Long, Bookmark> bookmarks = new LinkedHashMap<>();
        for (Object row : database.bookmarkQueries.getBookmarksWithTags().executeAsList()) {
            Bookmark bookmark = (Bookmark) row;
            Bookmark seen = bookmarks.get(bookmark.getId());
            if (seen != null) {
                ArrayList<Long> tags = new ArrayList<>(seen.getTags());
                tags.addAll(bookmark.getTags());
                bookmark = new Bookmark(seen.getId(), seen.getSura(), seen.getAyah(), seen.getPage(), seen.getTimestamp(), tags, null);
            }
            bookmarks.put(bookmark.getId(), bookmark);
        }
        return new ArrayList<>(bookmarks.values());
    }

    public void addTag(String name) {
        database.tagQueries.addTag(name, System.currentTimeMillis());
    }

    public void updateTag(long id, String name) {
        database.tagQueries.updateTag(id, name);
    }

    // Each of the bookmarks ends up with exactly the given tags.
    public void tagBookmarks(List<Long> bookmarkIds, Collection<Long> tagIds) {
        BookmarkQueries queries = database.bookmarkQueries;
        queries.transaction(false, transaction -> {
            queries.deleteBookmarkTagsForBookmarks(bookmarkIds);
            long now = System.currentTimeMillis();
            for (long bookmarkId : bookmarkIds) {
                for (long tagId : tagIds) {
                    queries.addBookmarkTag(bookmarkId, tagId, now);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    // Deletes the bookmarks and tags with their bookmark_tag rows.
    public void removeItems(List<Long> bookmarkIds, List<Long> tagIds) {
        BookmarkQueries queries = database.bookmarkQueries;
        TagQueries tagQueries = database.tagQueries;
        queries.transaction(false, transaction -> {
            if (!bookmarkIds.isEmpty()) {
                queries.deleteBookmarkTagsForBookmarks(bookmarkIds);
                queries.deleteBookmarks(bookmarkIds);
            }
            if (!tagIds.isEmpty()) {
                queries.deleteBookmarkTagsForTags(tagIds);
                tagQueries.deleteTags(tagIds);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    // The id of the bookmark on exactly this sura, ayah and page (both null for a page bookmark).
    public Long getBookmarkId(Integer sura, Integer ayah, int page) {
        return (Long) database.bookmarkQueries.getBookmarkId(sura, ayah, page).executeAsOneOrNull();
    }

    public void addBookmark(Integer sura, Integer ayah, int page) {
        database.bookmarkQueries.addBookmark(sura, ayah, page, System.currentTimeMillis());
    }

    /**
     * Stores a backup: its tags and bookmarks keep their ids (replacing rows with the same id),
     * each bookmark gets its tags, and the recent pages are added. Returns true once stored.
     */
    public boolean importBookmarks(BookmarkData data) {
        BookmarkQueries queries = database.bookmarkQueries;
        TagQueries tagQueries = database.tagQueries;
        queries.transaction(false, transaction -> {
            long now = System.currentTimeMillis();
            for (Tag tag : data.getTags()) {
                tagQueries.replaceTag(tag.getId(), tag.getName(), now);
            }
            for (Bookmark bookmark : data.getBookmarks()) {
                queries.replaceBookmark(bookmark.getId(), bookmark.getSura(), bookmark.getAyah(), bookmark.getPage(), bookmark.getTimestamp());
                for (long tagId : bookmark.getTags()) {
                    queries.addBookmarkTag(bookmark.getId(), tagId, now);
                }
            }
            for (RecentPage page : data.getRecentPages()) {
                queries.addRecentPage(page.getPage(), page.getTimestamp());
            }
            queries.trimRecentPages();
            return kotlin.Unit.INSTANCE;
        });
        return true;
    }
}
