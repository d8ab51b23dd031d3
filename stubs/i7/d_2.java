// Stands in for dagger.internal.InstanceFactory (dagger), whose instance field is private there:
// get() gives the instance a.
package i7;

public final class d_2 implements c_2 {
    public final Object a;

    public d_2(Object a) {
        this.a = a;
    }

    @Override
    public Object get() {
        return a;
    }
}
