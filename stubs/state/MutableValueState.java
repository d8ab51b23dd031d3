// Stand-in for compose-runtime's MutableState (compose is not in the build).
package state;

public interface MutableValueState extends ValueState {
    void setValue(Object value);
}
