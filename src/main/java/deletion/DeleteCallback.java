package deletion;

import bookmark.BookmarkPresenter;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

// Observes the delayed deletion on the main thread; dispose() stops the timer.
public final class DeleteCallback extends DisposableCompletableObserver {
    public final int kind;
    public final BookmarkPresenter presenter;

    public DeleteCallback(int kind, BookmarkPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    // Kind 1: the deletion is stored, so the list is read again without holding rows back.
    @Override
    public void onComplete() {
        presenter.pendingDeletion = null;
        presenter.pendingRows = null;
        presenter.load();
    }

    // The rows stay in the database and come back in the list.
    @Override
    public void onError(Throwable e) {
        onComplete();
    }
}
