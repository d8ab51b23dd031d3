// Shell for compose animation-core's KeyframesSpec.KeyframeEntity, whose constructor and arc mode
// Java cannot reach.
package anim;

import androidx.compose.animation.core.Easing;

public final class Keyframe {
    public final Float value;
    public final Easing easing;
    public int mode;

    public Keyframe(Float value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
