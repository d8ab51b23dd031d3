// Shell for kotlinx Dispatchers: a stands for Dispatchers.Default (read, unused).
package f8;

public final class H_2 {
    public static final m8.e_2 a = new m8.e_2();
}
