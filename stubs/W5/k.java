// Stand-in for com.google.android.material.snackbar.Snackbar (material): f is make, g is show.
package W5;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class k {
    public static final int[] C = {};
    public final Snackbar snackbar;

    public k(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static k f(View view, CharSequence text, int duration) {
        return new k(Snackbar.make(view, text, duration));
    }

    public void g() {
        snackbar.show();
    }
}
