// Stand-in for androidx.fragment's FragmentManager under the name the code uses; it wraps one.
package fragments;

import androidx.fragment.app.FragmentManager;

public final class ScreenManager {
    public final FragmentManager manager;

    public ScreenManager(FragmentManager manager) {
        this.manager = manager;
    }

    // Runs the fragment work still pending on this manager.
    public void dispatchUpdate() {
        manager.executePendingTransactions();
    }
}
