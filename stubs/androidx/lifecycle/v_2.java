// Stand-in for lifecycle-common's LifecycleOwner under the name the code uses.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
}
