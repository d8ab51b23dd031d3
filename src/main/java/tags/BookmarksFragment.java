package tags;

import android.content.res.Resources;
import android.view.View;

import app.core.ClickDispatcher;
import c2.v_2;
import bookmark.BookmarkPresenter;
import rows.BookmarksAdapter;

// A v_2 (Fragment) because it is the main screen's third tab page.
public class BookmarksFragment extends v_2 {
    public final BookmarksAdapter adapter = new BookmarksAdapter();
    public BookmarkPresenter presenter;
    // Anchor of the undo bar.
    public View rootView;
    public ClickDispatcher undoDispatcher;

    public Resources requireResources() {
        return requireContext().getResources();
    }
}
