// Stand-in for the Flow that sqldelight asFlow() returns (coroutines-extensions).
package O9;

public interface e_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
