package bookmark;

import java.util.concurrent.Callable;

import net.jalrodex.data.model.bookmark.BookmarkData;

/**
 * Work on the bookmark model run off the main thread. Kind 1 imports the data.
 */
public final class BookmarkTask implements Callable<Object> {
    public final BookmarkModel model;
    public final BookmarkData data;
    public final int kind;

    public BookmarkTask(BookmarkModel model, BookmarkData data, int kind) {
        this.model = model;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return model.importBookmarks(data);
    }
}
