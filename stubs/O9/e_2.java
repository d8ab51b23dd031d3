// Shell for the Flow that sqldelight asFlow() returns (not in the build).
package O9;

public interface e_2 {
}
