// Stand-in for androidx.fragment's DialogFragment under the name the code uses.
package fragments;

import androidx.fragment.app.DialogFragment;

public class DialogScreen extends DialogFragment {
}
