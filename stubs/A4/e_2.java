// Shell for the Flow that sqldelight mapToList(context) returns (not in the build).
package A4;

public interface e_2 {
}
