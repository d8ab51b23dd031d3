package tags;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import fragments.ScreenManager;

// Assigns tags to the bookmarks in the "bookmark_ids" argument.
public final class TagBookmarkDialog extends DialogFragment {
    public void applyArguments(Bundle arguments) {
        setArguments(arguments);
    }

    public void showDialog(ScreenManager screens, String tag) {
        show(screens.manager, tag);
    }
}
