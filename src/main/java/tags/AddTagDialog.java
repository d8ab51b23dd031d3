/*
 * A dialog with one text field that adds a tag or renames an existing one through BookmarkModel.
 * The "id" argument picks the mode, and a missing id or -1 means a new tag. The store write starts
 * only when OK is pressed, and it runs on RxJava's io scheduler, off the main thread.
 */
package tags;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import bookmark.BookmarkModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.jalrodex.quran.warsh.R;

// Creates a tag, or renames the one given by the "id" and "name" arguments.
public final class AddTagDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // -1 marks a new tag, both when there are no arguments and when the arguments hold no id.
        // The title and the model call both branch on it.
        long id = arguments == null ? -1 : arguments.getLong("id", -1);
        EditText name = new EditText(requireContext());
        if (arguments != null) {
            name.setText(arguments.getString("name"));
        }
        // The model is fetched once, while the dialog is built, and the button listener captures
        // it.
        BookmarkModel model = BookmarkModel.getInstance(requireContext());
        return new AlertDialog.Builder(requireContext())
                .setTitle(id == -1 ? R.string.new_tag : R.string.edit_tag)
                .setView(name)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Because of the trim, a name made only of spaces counts as empty.
                    String text = name.getText().toString().trim();
                    // A tag needs a name; an empty one is not stored.
                    if (!text.isEmpty()) {
                        // fromAction puts off the write until subscription, and subscribeOn then
                        // runs it on an io thread instead of the main thread.
                        Completable.fromAction(() -> {
                            if (id == -1) {
                                model.addTag(text);
                            } else {
                                model.updateTag(id, text);
                            }
                        }).subscribeOn(Schedulers.io()).subscribe();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
