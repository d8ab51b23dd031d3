// Shell for an unidentified library type (StateConfig only keeps it).
package host;

public interface HostComponent {
}
