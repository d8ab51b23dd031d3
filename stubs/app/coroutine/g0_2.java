// Shell for kotlinx SharingStarted (type only here).
package app.coroutine;

public final class g0_2 {
}
