// Stand-in for compose-runtime's State (compose is not in the build).
package state;

public interface ValueState {
    Object getValue();
}
