// Shell for sqldelight SqlDriver (not in the build).
package C4;

public interface k {
}
