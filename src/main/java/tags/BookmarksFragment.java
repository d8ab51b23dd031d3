package tags;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ClickDispatcher;
import app.dispatch.MultiTypeCallback;
import bookmark.ActionModeState;
import bookmark.BookmarkModel;
import bookmark.BookmarkPresenter;
import net.jalrodex.quran.ui.QuranActivity;
import rows.BookmarkRow;
import rows.BookmarksAdapter;

/**
 * The bookmarks list: tags with their bookmarks, then the untagged bookmarks. A tap opens a
 * bookmark's page; a long press selects rows for the contextual action mode.
 */
// A Fragment because it is the main screen's third tab page.
public class BookmarksFragment extends Fragment {
    public final BookmarksAdapter adapter = new BookmarksAdapter(this);
    public final ActionModeState modeState = new ActionModeState();
    public BookmarkPresenter presenter;
    // Anchor of the undo bar.
    public View rootView;
    public ClickDispatcher undoDispatcher;

    public Resources requireResources() {
        return requireContext().getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        rootView = list;
        presenter = new BookmarkPresenter(BookmarkModel.getInstance(requireContext()), this);
        undoDispatcher = new ClickDispatcher(6, this);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setActive(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.setActive(false);
    }

    public void onRowClicked(BookmarkRow row) {
        if (modeState.actionMode != null) {
            toggleSelection(row);
        } else if (row.isBookmark()) {
            ((QuranActivity) requireActivity()).showPage(row.bookmark.getPage());
        }
    }

    // Starts the action mode with the first selected row and finishes it with the last.
    public void toggleSelection(BookmarkRow row) {
        if (!adapter.selectedItems.remove(row)) {
            adapter.selectedItems.add(row);
        }
        adapter.notifyChanged();
        ActionMode mode = modeState.actionMode;
        if (adapter.selectedItems.isEmpty()) {
            if (mode != null) {
                mode.finish();
            }
        } else if (mode == null) {
            modeState.fragment = this;
            modeState.activity = (AppCompatActivity) requireActivity();
            modeState.actionMode = modeState.activity.startSupportActionMode(new MultiTypeCallback(3, modeState));
        } else {
            mode.invalidate();
        }
    }
}
