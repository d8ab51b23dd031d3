package tags;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import fragments.ScreenManager;

// Creates a tag, or renames the one given by the "id" and "name" arguments.
public final class AddTagDialog extends DialogFragment {
    public void applyArguments(Bundle arguments) {
        setArguments(arguments);
    }

    public void showDialog(ScreenManager screens, String tag) {
        show(screens.manager, tag);
    }
}
