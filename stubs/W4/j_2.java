// Stand-in for material's StateListAnimator.Tuple: the state specs and their animator.
package W4;

import android.animation.ValueAnimator;

public final class j_2 {
    public j_2(int[] specs, ValueAnimator animator) {
    }
}
