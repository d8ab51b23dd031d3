// Stand-in for kotlinx.coroutines.Dispatchers: a = Dispatchers.Default.
package f8;

public final class H_2 {
    public static final m8.e_2 a = new m8.e_2();
}
