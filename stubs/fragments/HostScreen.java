// Stand-in for the fragment host whose child FragmentManager the code refreshes (unidentified).
package fragments;

import androidx.fragment.app.FragmentManager;

public final class HostScreen {
    public FragmentManager childManager;
}
