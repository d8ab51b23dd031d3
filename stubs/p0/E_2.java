// Shell for the equality of compose-ui-graphics' StrokeJoin (q) and StrokeCap (p) value classes.
package p0;

public final class E_2 {
    public static boolean q(int join, int other) {
        return join == other;
    }

    public static boolean p(int cap, int other) {
        return cap == other;
    }
}
