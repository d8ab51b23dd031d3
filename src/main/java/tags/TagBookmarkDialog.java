/*
 * Builds the tag-picking dialog from three sources: the long array argument, every bookmark in the
 * shared BookmarkModel, and the model's tag list. The ids are copied into a list, and the
 * bookmarks whose id is in that list give the set of tag ids that start checked. The names and
 * checked arrays line up with the tag list by index. The item listener updates checked while the
 * dialog is open, and OK turns the checked indexes back into tag ids for the model.
 */
package tags;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import bookmark.BookmarkModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.jalrodex.data.model.bookmark.Bookmark;
import net.jalrodex.data.model.bookmark.Tag;
import net.jalrodex.quran.warsh.R;

/**
 * Assigns tags to the bookmarks in the "bookmark_ids" argument: each tag one of them has starts
 * checked, and the checked tags become the tags of all of them.
 */
public final class TagBookmarkDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<Long> bookmarkIds = new ArrayList<>();
        // Precondition: the "bookmark_ids" argument must be set. A missing key gives a null array,
        // and the for-each loop then throws.
        for (long id : requireArguments().getLongArray("bookmark_ids")) {
            bookmarkIds.add(id);
        }
        BookmarkModel model = BookmarkModel.getInstance(requireContext());
        HashSet<Long> current = new HashSet<>();
        for (Bookmark bookmark : model.getBookmarks()) {
            if (bookmarkIds.contains(bookmark.getId())) {
                // This is a union over every selected bookmark. With two bookmarks tagged {1} and
                // {2}, both tags 1 and 2 start checked.
                current.addAll(bookmark.getTags());
            }
        }
        List<Tag> tags = model.getTags();
        // Index i in names and checked is the tag at index i in tags. The listener's "which" and
        // the OK loop both rely on this order.
        String[] names = new String[tags.size()];
        boolean[] checked = new boolean[tags.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = tags.get(i).getName();
            checked[i] = current.contains(tags.get(i).getId());
        }
        // The checked array is shared by the initial state, the item listener and the OK handler,
        // so OK reads the user's final choices. Cancel has no listener, so it just dismisses and
        // the model is not called.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tag_bookmark)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // When nothing is checked, chosen is empty and is still passed on.
                    ArrayList<Long> chosen = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            chosen.add(tags.get(i).getId());
                        }
                    }
                    // The model write runs on an RxJava io thread. The click handler returns at
                    // once and does not wait for it to finish.
                    Completable.fromAction(() -> model.tagBookmarks(bookmarkIds, chosen)).subscribeOn(Schedulers.io()).subscribe();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
