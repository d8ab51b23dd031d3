// Shell for kotlinx DefaultScheduler, the type of Dispatchers.Default.
package m8;

public final class e_2 {
}
