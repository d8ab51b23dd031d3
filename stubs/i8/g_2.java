// Stand-in for kotlinx.coroutines.flow.Flow (kotlinx-coroutines-core).
package i8;

public interface g_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
