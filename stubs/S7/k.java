// Stand-in for kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of the code's lambdas.
package S7;

public abstract class k extends kotlin.jvm.internal.Lambda<Object> {
    public k(int arity) {
        super(arity);
    }
}
