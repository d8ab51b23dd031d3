// Shell for compose MutableState (compose-runtime, not in the build).
package W;

public interface W_2 {
    void setValue(Object value);
}
