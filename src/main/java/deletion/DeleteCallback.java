package deletion;

import bookmark.BookmarkPresenter;
import disposables.Cancelable;

public final class DeleteCallback implements Cancelable {
    public final int kind;
    public final BookmarkPresenter presenter;
    public boolean cancelled;

    public DeleteCallback(int kind, BookmarkPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
