// Stand-in for an R8 outline: d = compose-ui's Modifier.then.
package X0;

public final class q_2 {
    public static i0.r_2 d(H0.Z_2 first, androidx.compose.ui.Modifier second) {
        return i0.r_2.wrap(first.m.then(second));
    }
}
