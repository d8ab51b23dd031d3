// Shell for compose animation-core's KeyframesSpec.KeyframeEntity (compose is not in the build).
package anim;

public final class Keyframe {
    public final Float value;
    public final Easings easing;
    public int mode;

    public Keyframe(Float value, Easings easing) {
        this.value = value;
        this.easing = easing;
    }
}
