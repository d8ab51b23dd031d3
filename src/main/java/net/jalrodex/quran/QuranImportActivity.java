/*
 * Turns a shared bookmark backup into a confirm-then-import flow: onCreate parses the URI's JSON
 * with Moshi, reports failure at once when nothing usable came back, and otherwise offers the
 * bookmark and tag counts in a dialog. Storing is left to the listener and presenter, which end in
 * showImportResult, the single path that toasts and closes the screen.
 */
package net.jalrodex.quran;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.quran.listeners.ConfirmDialogClickListener;

import bookmark.BookmarkModel;

import com.squareup.moshi.Moshi;

import importer.ImportPresenter;

import java.io.InputStream;

import net.jalrodex.data.model.bookmark.BookmarkData;
import net.jalrodex.quran.warsh.R;

import okio.Okio;

/**
 * The import screen: reads the bookmark backup the intent's URI points at, asks to confirm, and
 * stores it (ConfirmDialogClickListener mode 2); the result is shown and the screen closes.
 */
public class QuranImportActivity extends AppCompatActivity {
    private ImportPresenter presenter;

    public ImportPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before anything can return early, so onDestroy always finds a presenter to
        // dispose.
        presenter = new ImportPresenter(this, BookmarkModel.getInstance(this));
        BookmarkData data = read(getIntent().getData());
        // A null here covers no URI, an unreadable stream, malformed JSON, or a JSON null literal.
        if (data == null) {
            showImportResult(false);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.import_data_message, data.getBookmarks().size(), data.getTags().size()))
                .setPositiveButton(R.string.import_data, new ConfirmDialogClickListener(this, data, 2))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    // Null when there is no file or it is not a backup.
    private BookmarkData read(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream stream = getContentResolver().openInputStream(uri)) {
            return new Moshi.Builder().build().adapter(BookmarkData.class).fromJson(Okio.buffer(Okio.source(stream)));
        } catch (Exception e) {
            return null;
        }
    }

    public void showImportResult(boolean stored) {
        Toast.makeText(this, stored ? R.string.import_data_done : R.string.import_data_error, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing here drops pending presenter work once the screen is gone.
        presenter.disposables.dispose();
        super.onDestroy();
    }
}
