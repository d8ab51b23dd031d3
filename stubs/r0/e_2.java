// Shell for compose-ui-graphics DrawStyle (compose is not in the build).
package r0;

public abstract class e_2 {
}
