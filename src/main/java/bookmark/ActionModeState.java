package bookmark;

import androidx.appcompat.app.AppCompatActivity;

import actionmode.ContextMode;
import tags.BookmarksFragment;

public final class ActionModeState {
    public BookmarksFragment fragment;
    public ContextMode actionMode;
    public AppCompatActivity activity;
}
