// Stand-in for material's StateListAnimator listener (shell).
package H5;

import android.animation.AnimatorListenerAdapter;

public final class f_2 extends AnimatorListenerAdapter {
    public f_2(int kind, Object owner) {
    }
}
