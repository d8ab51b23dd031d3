// Shell for kotlinx DefaultIoScheduler; z stands for Dispatchers.IO.
package m8;

public final class d_2 {
    public static final d_2 z = new d_2();
}
