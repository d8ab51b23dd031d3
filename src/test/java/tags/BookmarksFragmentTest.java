/*
 * Checks the bookmarks tab of the main screen over a seeded BookmarkModel: one tag, Dua (id 3), a
 * sura 2 ayah 255 bookmark on page 42 carrying that tag, and an untagged bookmark for page 5. The
 * list shows tags first, each followed by its bookmarks, then the untagged bookmarks. The tests
 * cover opening a page, the action mode started by a long press, the tag dialogs, and deletion
 * with undo. The model, activity and fragment are set up before each test and shared by its
 * helpers. The list loads in the background, so waitFor drives the main looper until rows appear.
 */
package tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bookmark.BookmarkModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.jalrodex.data.model.bookmark.Bookmark;
import net.jalrodex.data.model.bookmark.BookmarkData;
import net.jalrodex.data.model.bookmark.Tag;
import net.jalrodex.quran.ui.PagerActivity;
import net.jalrodex.quran.ui.QuranActivity;
import net.jalrodex.quran.warsh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookmarksFragmentTest {
    private BookmarkModel model;
    private QuranActivity activity;
    private BookmarksFragment fragment;

    @Before
    public void showTheBookmarksTab() {
        model = BookmarkModel.getInstance(RuntimeEnvironment.getApplication());
        // The import replaces the model's data before the activity exists, so the first load
        // already sees this tag and these two bookmarks.
        model.importBookmarks(new BookmarkData(List.of(new Tag("Dua", 3L)),
                List.of(new Bookmark(7L, 2, 255, 42, 1000L, List.of(3L), null), new Bookmark(8L, null, null, 5, 2000L, List.of(), null)),
                List.of()));
        activity = Robolectric.setupActivity(QuranActivity.class);
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(2);
        idle();
        fragment = (BookmarksFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookmarksFragment).findFirst().get();
        waitFor(() -> texts().size() == 3);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The list is read on the io scheduler and shown on the main thread.
    private static void waitFor(BooleanSupplier condition) {
        // Up to 300 passes of a 20 ms sleep plus a main-looper idle, about six seconds in all. The
        // final assertion fails the test instead of letting it hang.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private List<String> texts() {
        RecyclerView list = (RecyclerView) fragment.rootView;
        // A forced 480 by 2000 measure and layout makes the RecyclerView create its row views.
        // Then each row's text1 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return texts;
    }

    private View row(int position) {
        // texts() is called only for its layout, so the child at position exists.
        texts();
        return ((RecyclerView) fragment.rootView).getChildAt(position);
    }

    /**
     * Searches the view tree depth-first and returns the first EditText it finds, or null if there
     * is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void clickModeItem(int id) {
        // Runs the action mode's menu item as if tapped. The idle then runs the main-looper work
        // it posts.
        fragment.modeState.actionMode.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    @Test
    public void tabListsTagsWithTheirBookmarksAndATapOpensThePage() {
        // The rows show the tag, the bookmark under it, then the untagged page-5 bookmark, so
        // tapping row 2 opens page 5.
        assertEquals(List.of("Dua", "Sura 2, ayah 255 (page 42)", "Page 5"), texts());
        row(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("page", 0));
    }

    @Test
    public void longPressStartsTheActionModeAndBackFinishesIt() {
        // The long press selects the bookmark row and starts the action mode, which the activity
        // also tracks.
        row(1).performLongClick();
        assertNotNull(activity.actionMode);
        assertTrue(row(1).isActivated());
        // A bookmark is selected: it can be tagged or deleted, but not edited as a tag.
        assertTrue(fragment.modeState.actionMode.getMenu().findItem(R.id.cab_tag_bookmark).isVisible());
        assertFalse(fragment.modeState.actionMode.getMenu().findItem(R.id.cab_edit_tag).isVisible());
        // A tap selects too while the mode runs; unselecting everything finishes it.
        row(2).performClick();
        assertEquals(2, fragment.adapter.selectedItems.size());
        // With two rows selected, one back press finishes the mode and clears every selection.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(activity.actionMode);
        assertNull(fragment.modeState.actionMode);
        assertTrue(fragment.adapter.selectedItems.isEmpty());
    }

    @Test
    public void editTagRenamesTheSelectedTag() {
        // Selecting the tag row enables edit. The dialog's field starts with the current name, and
        // saving keeps the tag's id 3.
        row(0).performLongClick();
        clickModeItem(R.id.cab_edit_tag);
        EditText name = editText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("Dua", name.getText().toString());
        name.setText("Duas");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts().get(0).equals("Duas"));
        assertEquals(List.of(new Tag("Duas", 3L)), model.getTags());
    }

    @Test
    public void newTagAndTagBookmarkDialogsStoreTheirRows() {
        // A new tag is created from the action mode. Adhkar sorts ahead of Dua, so the rows become
        // Adhkar, Dua, the sura 2 bookmark and Page 5, and row 3 is the untagged Page 5.
        row(2).performLongClick();
        clickModeItem(R.id.cab_new_tag);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("Adhkar");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts().contains("Adhkar"));

        row(3).performLongClick();
        clickModeItem(R.id.cab_tag_bookmark);
        AlertDialog tags = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tags by name: Adhkar, Dua.
        tags.getListView().performItemClick(tags.getListView().getChildAt(0), 0, 0);
        tags.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once tagged with Adhkar, Page 5 is listed under that tag and no longer appears among the
        // untagged rows.
        waitFor(() -> texts().equals(List.of("Adhkar", "Page 5", "Dua", "Sura 2, ayah 255 (page 42)")));
    }

    @Test
    public void deleteHidesTheRowsAtOnceAndUndoBringsThemBack() {
        // Deleting the tag row hides it at once and ends the action mode. The snackbar's action is
        // the undo, which brings all three rows back and leaves the tag in the model.
        row(0).performLongClick();
        clickModeItem(R.id.cab_delete);
        assertEquals(List.of("Sura 2, ayah 255 (page 42)", "Page 5"), texts());
        assertNull(activity.actionMode);
        fragment.rootView.getRootView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> texts().size() == 3);
        assertEquals(List.of(new Tag("Dua", 3L)), model.getTags());
    }

    @Test
    public void withoutUndoTheDeletionIsStoredAfterTheBar() {
        // Right after delete, the model still holds both bookmarks, because the deletion is held
        // in the presenter's pending rows. Once those clear, only bookmark 7 remains in the model
        // and in the list.
        row(2).performLongClick();
        clickModeItem(R.id.cab_delete);
        assertEquals(2, model.getBookmarks().size());
        waitFor(() -> fragment.presenter.pendingRows == null);
        assertEquals(List.of(7L), model.getBookmarks().stream().map(Bookmark::getId).collect(java.util.stream.Collectors.toList()));
        assertEquals(List.of("Dua", "Sura 2, ayah 255 (page 42)"), texts());
    }
}
