// Stand-in for compose-ui-graphics' layer.GraphicsLayer (type only).
package s0;

public final class b_2 {
}
