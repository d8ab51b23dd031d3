// Stand-in for lifecycle-livedata-core's Observer: a(value) is onChanged(value).
package androidx.lifecycle;

public interface D_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
