// Stand-in for compose-ui-graphics' Canvas (type only).
package p0;

public interface n_2 {
}
