/*
 * An RxJava Action that, when run, has the presenter delete its pending rows' bookmarks and tags
 * from the database.
 */
package bookmark;

import io.reactivex.rxjava3.functions.Action;

public final class PresenterAction implements Action {
    public final BookmarkPresenter presenter;
    public final int kind;

    public PresenterAction(BookmarkPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    // Kind 0 commits the pending deletion.
    @Override
    public void run() {
        // commitDeletion walks presenter.pendingRows, so that list has to be set before this runs.
        presenter.commitDeletion();
    }
}
