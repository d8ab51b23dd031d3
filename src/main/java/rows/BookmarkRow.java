package rows;

public final class BookmarkRow {
    // Row type 4 is a tag row.
    public int type;
    public long tagId;
    public String name;
    public long bookmarkId;

    public boolean isBookmark() {
        return bookmarkId > 0;
    }
}
