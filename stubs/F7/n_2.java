// Stand-in for kotlin.Unit (kotlin-stdlib): a holds Unit.INSTANCE.
package F7;

public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
