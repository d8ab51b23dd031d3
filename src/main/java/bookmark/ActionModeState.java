/*
 * Bundles a bookmarks fragment, an action mode and an activity as three mutable public fields.
 */
package bookmark;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import tags.BookmarksFragment;

public final class ActionModeState {
    public BookmarksFragment fragment;
    public ActionMode actionMode;
    public AppCompatActivity activity;
}
