// Stand-in for androidx.activity's OnBackPressedCallback: b() is handleOnBackPressed().
package d;

import androidx.activity.OnBackPressedCallback;

public abstract class x_2 extends OnBackPressedCallback {
    public x_2(boolean enabled) {
        super(enabled);
    }

    public abstract void b();

    @Override
    public void handleOnBackPressed() {
        b();
    }
}
