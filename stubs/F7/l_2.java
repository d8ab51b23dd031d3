// Stand-in for kotlin.Lazy (kotlin-stdlib): getValue() computes the value once.
package F7;

public interface l_2 extends kotlin.Lazy<Object> {
}
