package bookmark;

import app.cash.sqldelight.Query;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.jalrodex.data.model.bookmark.Bookmark;
import net.jalrodex.data.model.bookmark.Tag;

import rows.BookmarkRow;

import tags.BookmarksFragment;

/**
 * Loads the rows of the bookmarks list while it is active, again whenever the bookmark tables
 * change, and holds a deletion back for 4000 ms so that it can still be undone.
 */
public final class BookmarkPresenter implements Query.Listener {
    private static final String[] TABLES = {"bookmarks", "tags", "bookmark_tag"};

    public final BookmarkModel model;
    public final BookmarksFragment view;
    public final Store rowStore = new Store();
    public Disposable pendingDeletion;
    // The rows deleted but not yet removed from the database; they stay out of the list.
    public ArrayList pendingRows;
    private boolean active;

    public BookmarkPresenter(BookmarkModel model, BookmarksFragment view) {
        this.model = model;
        this.view = view;
    }

    public void setActive(boolean active) {
        if (active != this.active) {
            if (active) {
                model.database.bookmarkQueries.driver.addListener(TABLES, this);
            } else {
                model.database.bookmarkQueries.driver.removeListener(TABLES, this);
            }
        }
        this.active = active;
        if (active) {
            load();
        }
    }

    @Override
    public void queryResultsChanged() {
        load();
    }

    public void load() {
        Single.fromCallable(() -> buildRows(model.getTags(), model.getBookmarks()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    if (pendingRows != null) {
                        rows.removeAll(pendingRows);
                    }
                    rowStore.emit(rows);
                });
    }

    // Each tag followed by its bookmarks, then the bookmarks without a tag.
    public static ArrayList<BookmarkRow> buildRows(List<Tag> tags, List<Bookmark> bookmarks) {
        ArrayList<BookmarkRow> rows = new ArrayList<>();
        for (Tag tag : tags) {
            rows.add(BookmarkRow.tag(tag));
            for (Bookmark bookmark : bookmarks) {
                if (bookmark.getTags().contains(tag.getId())) {
                    rows.add(BookmarkRow.bookmark(bookmark, tag.getId()));
                }
            }
        }
        for (Bookmark bookmark : bookmarks) {
            if (bookmark.getTags().isEmpty()) {
                rows.add(BookmarkRow.bookmark(bookmark, 0));
            }
        }
        return rows;
    }

    // The rows the list shows once the given rows are deleted.
    public Object buildDeletion(ArrayList removed) {
        ArrayList remaining = new ArrayList(view.adapter.rows);
        remaining.removeAll(removed);
        return remaining;
    }

    // Removes the pending rows' bookmarks and tags from the database.
    public void commitDeletion() {
        ArrayList<Long> bookmarkIds = new ArrayList<>();
        ArrayList<Long> tagIds = new ArrayList<>();
        for (Object item : pendingRows) {
            BookmarkRow row = (BookmarkRow) item;
            if (row.type == BookmarkRow.TYPE_TAG) {
                tagIds.add(row.tagId);
            } else if (row.isBookmark()) {
                bookmarkIds.add(row.bookmarkId);
            }
        }
        model.removeItems(bookmarkIds, tagIds);
    }

    // The rows the list shows.
    public final class Store {
        public void emit(Object rows) {
            view.adapter.rows = (List<BookmarkRow>) rows;
            view.adapter.notifyChanged();
        }
    }
}
