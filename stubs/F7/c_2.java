// Stand-in for kotlin.Function (kotlin-stdlib), the super-interface of every function type.
package F7;

public interface c_2<R> extends kotlin.Function<R> {
}
