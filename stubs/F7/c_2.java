// Stand-in for kotlin.Function (kotlin-stdlib), the super-interface of every function type; its
// result is an Object, as in the Function0..4 and suspend lambdas that also implement it.
package F7;

public interface c_2 extends kotlin.Function<Object> {
}
