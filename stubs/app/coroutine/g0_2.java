// Stand-in for kotlinx.coroutines.flow.SharingStarted (kotlinx-coroutines-core).
package app.coroutine;

public interface g0_2 extends kotlinx.coroutines.flow.SharingStarted {
}
