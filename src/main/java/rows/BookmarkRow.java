package rows;

import java.util.Objects;

import net.jalrodex.data.model.bookmark.Bookmark;
import net.jalrodex.data.model.bookmark.Tag;

/**
 * One row of the bookmarks list: a tag (type 4), or a bookmark shown under one of its tags or,
 * with tag id 0, among the untagged ones. Rows with the same type and ids are equal.
 */
public final class BookmarkRow {
    public static final int TYPE_BOOKMARK = 1;
    public static final int TYPE_TAG = 4;

    public int type;
    public long tagId;
    public String name;
    public long bookmarkId;
    public Bookmark bookmark;

    public static BookmarkRow tag(Tag tag) {
        BookmarkRow row = new BookmarkRow();
        row.type = TYPE_TAG;
        row.tagId = tag.getId();
        row.name = tag.getName();
        return row;
    }

    public static BookmarkRow bookmark(Bookmark bookmark, long tagId) {
        BookmarkRow row = new BookmarkRow();
        row.type = TYPE_BOOKMARK;
        row.tagId = tagId;
        row.bookmarkId = bookmark.getId();
        row.bookmark = bookmark;
        return row;
    }

    public boolean isBookmark() {
        return bookmark != null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BookmarkRow)) {
            return false;
        }
        BookmarkRow row = (BookmarkRow) other;
        return row.type == type && row.tagId == tagId && row.bookmarkId == bookmarkId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, tagId, bookmarkId);
    }
}
