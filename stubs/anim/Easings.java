// Shell for compose animation-core's Easing (compose is not in the build); DEFAULT is LinearEasing.
package anim;

public final class Easings {
    public static final Easings DEFAULT = new Easings();
}
