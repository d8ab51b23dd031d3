// Stand-in for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core).
package f8;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
