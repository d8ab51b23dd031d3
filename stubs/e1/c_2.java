// Stand-in for compose-ui-unit's Density (type only).
package e1;

public interface c_2 {
}
