// Shell for kotlinx SharingStarted.Companion: a = Eagerly, b = Lazily.
package app.coroutine;

public final class e0_2 {
    public static final g0_2 a = new g0_2();
    public static final g0_2 b = new g0_2();
}
