// Stand-in for kotlin.Function (kotlin-stdlib), the super-interface of every function type; its
// result is an Object, as in the Function0..4 and suspend lambdas that also implement it. It is
// also the code's app.core.Lambda.
package F7;

public interface c_2 extends kotlin.Function<Object>, app.core.Lambda {
}
