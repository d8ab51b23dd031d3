// Stand-in for the Flow that sqldelight mapToList(context) returns (coroutines-extensions).
package A4;

public interface e_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
