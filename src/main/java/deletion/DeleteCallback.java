package deletion;

import bookmark.BookmarkPresenter;
import disposables.Cancelable;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

// Observes the delayed deletion on the main thread; cancel() disposes it, stopping the timer.
public final class DeleteCallback extends DisposableCompletableObserver implements Cancelable {
    public final int kind;
    public final BookmarkPresenter presenter;

    public DeleteCallback(int kind, BookmarkPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    // PresenterAction has already committed the deletion.
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
