package tags;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.ClickDispatcher;
import bookmark.BookmarkPresenter;
import rows.BookmarksAdapter;

public final class BookmarksFragment extends Fragment {
    public final BookmarksAdapter adapter = new BookmarksAdapter();
    public BookmarkPresenter presenter;
    // Anchor of the undo bar.
    public View rootView;
    public ClickDispatcher undoDispatcher;

    public Resources requireResources() {
        return requireContext().getResources();
    }
}
