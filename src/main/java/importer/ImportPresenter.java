/*
 * Keeps together the import screen, the bookmark model, a container for disposables and a cached
 * Observable of the import; onImported sends the stored flag straight to showImportResult on the
 * activity.
 */
package importer;

import bookmark.BookmarkModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import net.jalrodex.quran.QuranImportActivity;

/**
 * Holds the import while it runs, so that its result reaches the import screen.
 */
public final class ImportPresenter {
    public final QuranImportActivity activity;
    public final BookmarkModel bookmarkModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Observable cachedImport;

    public ImportPresenter(QuranImportActivity activity, BookmarkModel bookmarkModel) {
        this.activity = activity;
        this.bookmarkModel = bookmarkModel;
    }

    /**
     * ImportCallback passes true only when the task's result equals Boolean.TRUE, so a null or any
     * other value reports a failure.
     */
    public void onImported(boolean stored) {
        activity.showImportResult(stored);
    }
}
