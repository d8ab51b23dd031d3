// Stand-in for kotlinx.coroutines.internal.ContextScope (kotlinx-coroutines-core), a CoroutineScope.
package k8;

public interface c_2 extends f8.v_2 {
}
