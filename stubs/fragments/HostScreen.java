// Stand-in for the fragment host whose child FragmentManager the code refreshes (unidentified).
package fragments;

public final class HostScreen {
    public ScreenManager childManager;
}
