/*
 * Handles a positive click for four different dialogs, chosen by mode: deleting a downloaded
 * translation, leaving the data check, importing bookmarks, or closing a prompt. target and data
 * are cast in each branch to the types that branch expects, so a listener must be built with a
 * mode that matches its target and data, or the cast throws ClassCastException.
 */
package app.quran.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import bookmark.BookmarkModel;
import bookmark.BookmarkTask;
import dialogs.PromptDialogFragment;
import importer.ImportCallback;
import importer.ImportPresenter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import net.jalrodex.data.model.bookmark.BookmarkData;
import net.jalrodex.quran.QuranDataActivity;
import net.jalrodex.quran.QuranImportActivity;
import net.jalrodex.quran.ui.TranslationManagerActivity;
import status.QuranDataStatus;
import translation.TranslationItem;
import util.QuranFileUtils;
import settings.QuranSettings;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final Object data;
    public final int mode;
    public final KeyEvent.Callback target;

    public ConfirmDialogClickListener(KeyEvent.Callback target, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                String fileName = ((TranslationItem) this.data).translation.fileName;
                TranslationManagerActivity translationManagerActivity = (TranslationManagerActivity) this.target;
                QuranFileUtils fileUtils = translationManagerActivity.quranFileUtils;
                // A null quranFileUtils means the activity never set it, and the branch throws
                // instead of deleting anything.
                if (fileUtils != null) {
                    File translationsDirectory = fileUtils.getTranslationsDirectory();
                    // File.delete returns false when the file is absent or cannot be removed; then
                    // the list and settings are left as they were.
                    if (new File(translationsDirectory, fileName).delete()) {
                        TranslationItem item = (TranslationItem) this.data;

                        // A changed copy of the item replaces the shown one before settings
                        // change; the original item is still used below for its file name.
                        TranslationItem translation = TranslationItem.copyOf(item, 0, 0, 5);
                        translationManagerActivity.updateItem(translation);
                        QuranSettings settings = QuranSettings.getInstance(translationManagerActivity);
                        Set updatedTranslations = settings.getUpdatedTranslations();

                        String itemFileName = item.translation.fileName;

                        // Removing a name that is not in the set leaves it unchanged, and the set
                        // is then handed back to settings to be stored.
                        updatedTranslations.remove(itemFileName);
                        settings.setUpdatedTranslations(updatedTranslations);

                        translationManagerActivity.refreshItems();

                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("quranFileUtils");
                throw null;
            case 1:
                // The dialog is closed and activeDialog cleared before routing, so neither outcome
                // starts with the old dialog still referenced.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog12");
                dialogInterface.dismiss();
                QuranDataActivity quranDataActivity = (QuranDataActivity) this.target;
                quranDataActivity.activeDialog = null;

                QuranDataStatus status = (QuranDataStatus) this.data;
                String databaseFilePath = status.databaseFilePath;
                // Only a non-null, non-empty path counts as available; null or "" both fall
                // through to onDatabaseMissing.
                if (databaseFilePath != null) {
                    if (databaseFilePath.length() > 0) {
                        quranDataActivity.onDatabaseAvailable();
                        return;
                    }
                }

                quranDataActivity.onDatabaseMissing();
                return;
            case 2:
                QuranImportActivity quranImportActivity = (QuranImportActivity) this.target;
                ImportPresenter presenter = quranImportActivity.getPresenter();
                BookmarkData bookmarkData = (BookmarkData) this.data;
                Intrinsics.checkNotNullParameter(bookmarkData, "data");

                BookmarkModel bookmarkModel = presenter.bookmarkModel;

                // The task wraps the presenter's bookmark model and the imported data;
                // fromCallable calls it when subscribed, on an io scheduler thread.
                BookmarkTask task = new BookmarkTask(bookmarkModel, bookmarkData, 1);
                Observable subscribeBookmark = Observable.fromCallable(task).subscribeOn(Schedulers.io());
                // Capacity check of the cached result.
                ObjectHelper.verifyPositive(16, "initialCapacity");
                // cache keeps a single upstream subscription and replays its result, and the
                // cached observable is stored on the presenter.
                presenter.cachedImport = subscribeBookmark.cache();
                Observable subscription = presenter.cachedImport.observeOn(AndroidSchedulers.mainThread());
                ImportCallback callback = new ImportCallback(presenter);
                // Values reach ImportCallback on the main thread; no error handler is passed, so
                // Functions.ON_ERROR_MISSING gets any error.
                LambdaObserver subscriber = new LambdaObserver(callback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                subscription.subscribe(subscriber);

                // Adding the observer to presenter.disposables ties its disposal to that
                // container.
                presenter.disposables.add(subscriber);
                return;
            default:
                ((View) this.target).requestFocus();
                // By now the target view has requested focus; the prompt is then closed by
                // dismissInternal and onDismissed, in that order.
                PromptDialogFragment dialog = (PromptDialogFragment) this.data;
                dialog.dismissInternal(false, false);
                dialog.onDismissed();
                return;
        }
    }
}
